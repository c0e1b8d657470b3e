package activity

/**
 * The activity that hosts ads and first-open steps: any ComponentActivity, which is a
 * LifecycleOwner; only some of them are FragmentActivities.
 */
typealias HostActivity = androidx.activity.ComponentActivity
