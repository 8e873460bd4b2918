/*
 * Presents several member lookup scopes as one. Every query walks the scopes in array order and
 * merges their answers. Name sets are unioned, and variable, function and descriptor lookups are
 * concatenated. Classifier lookup returns the first match that is not an expect declaration. The
 * Builder drops Empty scopes and flattens nested chains. It also avoids wrapping when zero or one
 * scope remains.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChainedMemberScope implements MemberLookupScope {
    /**
     * Companion is the factory entry point, and create or createFromList on it are the usual way
     * to obtain a scope.
     */
    public static final Builder Companion = new Builder((DefaultConstructorMarker) null);
    public final String debugName;
    public final MemberLookupScope[] scopes;

    public static final class Builder {
        public Builder() {
        }

        /**
         * Flattening spreads each input chain into its inner scopes, so create("x", [A, Empty,
         * chain(B, C)]) produces scopes [A, B, C].
         */
        public final MemberLookupScope create(String debugName, Iterable scopes) {
            Checks.checkParameter(debugName, "debugName");
            Checks.checkParameter(scopes, "scopes");
            CompactList result = new CompactList();
            for (MemberLookupScope next : (Iterable<MemberLookupScope>) scopes) {
                if (next != MemberLookupScope.Empty.INSTANCE) {
                    if (next instanceof ChainedMemberScope) {
                        CollectionAdditions.addAll(result, ChainedMemberScope.access$getScopes$p((ChainedMemberScope) next));
                    } else {
                        result.add(next);
                    }
                }
            }
            return createFromList(debugName, result);
        }

        /**
         * Zero scopes give Empty, and one scope is returned as is, which drops debugName. Two or
         * more are copied into a new array for a chain.
         */
        public final MemberLookupScope createFromList(String debugName, List scopes) {
            Checks.checkParameter(debugName, "debugName");
            Checks.checkParameter(scopes, "scopes");
            int size = scopes.size();
            if (size != 0) {
                return size != 1 ? new ChainedMemberScope(debugName, (MemberLookupScope[]) scopes.toArray(new MemberLookupScope[0]), (DefaultConstructorMarker) null) : (MemberLookupScope) scopes.get(0);
            }
            return MemberLookupScope.Empty.INSTANCE;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ChainedMemberScope(String debugName, MemberLookupScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    /**
     * Lets the Builder read another chain's private scopes array while flattening.
     */
    public static final MemberLookupScope[] access$getScopes$p(ChainedMemberScope chainedMemberScope) {
        return chainedMemberScope.scopes;
    }

    public ChainedMemberScope(String debugName, MemberLookupScope[] scopes, DefaultConstructorMarker marker) {
        this(debugName, scopes);
    }

    @Override
    public Set functionNames() {
        // The LinkedHashSet keeps names in the order of first appearance across scopes and drops
        // duplicates.
        MemberLookupScope[] scopes = this.scopes;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (MemberLookupScope scope : scopes) {
            CollectionAdditions.addAll(linkedHashSet, scope.functionNames());
        }
        return linkedHashSet;
    }

    @Override
    public Collection contributedVariables(SymbolName name, LookupSite location) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(location, "location");
        MemberLookupScope[] scopes = this.scopes;
        int length = scopes.length;
        // With no scopes an empty list is returned, with one the call is delegated directly, and
        // with more the results are concatenated.
        if (length == 0) {
            return CollectionsKt.emptyList();
        }
        if (length != 1) {
            int length2 = scopes.length;
            // The accumulator starts as null and each scope's result is merged in by
            // ScopeCollections.concat. If it is still null after the loop, an empty set is
            // returned.
            Collection collection = null;
            for (int i = 0; i < length2; i++) {
                collection = ScopeCollections.concat(collection, scopes[i].contributedVariables(name, location));
            }
            if (collection == null) {
                return (Collection) EmptySets.emptySet();
            }
            return collection;
        }
        return scopes[0].contributedVariables(name, location);
    }

    @Override
    public Collection contributedFunctions(SymbolName name, LookupSite location) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(location, "location");
        MemberLookupScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length == 0) {
            return CollectionsKt.emptyList();
        }
        if (length != 1) {
            int length2 = scopes.length;
            Collection collection = null;
            for (int i = 0; i < length2; i++) {
                collection = ScopeCollections.concat(collection, scopes[i].contributedFunctions(name, location));
            }
            if (collection == null) {
                return (Collection) EmptySets.emptySet();
            }
            return collection;
        }
        return scopes[0].contributedFunctions(name, location);
    }

    @Override
    public Set variableNames() {
        MemberLookupScope[] scopes = this.scopes;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (MemberLookupScope scope : scopes) {
            CollectionAdditions.addAll(linkedHashSet, scope.variableNames());
        }
        return linkedHashSet;
    }

    @Override
    public Classifier contributedClassifier(SymbolName name, LookupSite location) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(location, "location");
        // An expect class-like match is only kept as a fallback, the first one seen. With [A gives
        // expect X, B gives Y], Y is returned. If only X is found, X is returned, and with no
        // match the result is null.
        Classifier fallback = null;
        for (MemberLookupScope scope : this.scopes) {
            Classifier classifier = scope.contributedClassifier(name, location);
            if (classifier != null) {
                if (!(classifier instanceof ClassLikeClassifier) || !((MemberDescriptor) classifier).isExpect()) {
                    return classifier;
                }
                if (fallback == null) {
                    fallback = classifier;
                }
            }
        }
        return fallback;
    }

    @Override
    public Collection contributedDescriptors(KindFilter kindFilter, Func1 nameFilter) {
        Checks.checkParameter(kindFilter, "kindFilter");
        Checks.checkParameter(nameFilter, "nameFilter");
        MemberLookupScope[] scopes = this.scopes;
        int length = scopes.length;
        if (length == 0) {
            return CollectionsKt.emptyList();
        }
        if (length != 1) {
            int length2 = scopes.length;
            Collection collection = null;
            for (int i = 0; i < length2; i++) {
                collection = ScopeCollections.concat(collection, scopes[i].contributedDescriptors(kindFilter, nameFilter));
            }
            if (collection == null) {
                return (Collection) EmptySets.emptySet();
            }
            return collection;
        }
        return scopes[0].contributedDescriptors(kindFilter, nameFilter);
    }

    @Override
    public Set classifierNames() {
        // The per-scope merging is left to ScopeNames.classifierNamesOrNull, which receives the
        // scopes as an Iterable.
        return ScopeNames.classifierNamesOrNull(ArrayIndexKt.asIterable(this.scopes));
    }

    @Override
    public String toString() {
        // Prints debugName, which is the only place the name is used.
        return this.debugName;
    }
}
