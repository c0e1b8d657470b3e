package base

/** The app's own base activity (see BaseActivity), under the name the resume ads check for. */
typealias LifecycleAwareActivity = BaseActivity
