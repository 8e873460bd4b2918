package unnamed;

/** Stand-in for com.google.android.gms.common.api.Api (final) under the name ServiceApi, as a cache key reads it: its name and its Options type. */
public abstract class ServiceApi {
    public abstract String getName();

    /** Api.ApiOptions. */
    public interface Options {
    }
}
