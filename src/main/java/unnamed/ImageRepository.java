package unnamed;

/** The project images: holds the project repository, the image loader and the user's settings. */
public final class ImageRepository {
    private final ProjectRepository projectRepository;
    private final ImageLoader imageLoader;
    private final UserPreferencesStore userPreferencesStore;

    public ImageRepository(ProjectRepository projectRepository, ImageLoader imageLoader, UserPreferencesStore userPreferencesStore) {
        this.projectRepository = projectRepository;
        this.imageLoader = imageLoader;
        this.userPreferencesStore = userPreferencesStore;
    }
}
