package ui

/** The activity the app's screens build on. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
