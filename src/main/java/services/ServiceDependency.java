package services;

/** What a ContextService needs besides its context. */
public interface ServiceDependency {
}
