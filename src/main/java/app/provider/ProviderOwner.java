package app.provider;

/** What a LazyProvider is made for; the provider does not keep it, only its kind counts. */
public interface ProviderOwner {
}
