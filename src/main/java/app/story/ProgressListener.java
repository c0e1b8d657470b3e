package app.story;

/** Told when a StoryProgressBar's page finishes (ProgressAnimatorListener). */
public interface ProgressListener {
}
