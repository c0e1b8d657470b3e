package resume

/** The ad a resume native view's host was handed once the view's ad loaded. */
interface ResumeAdHandle
