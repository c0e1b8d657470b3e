package model;

/** How a trim applies to the paths of its group: all together, or each path on its own. */
public enum PipelineSource {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
