package ads.nativeconfig

/** How a full-screen native after a first-open step is presented (remote na_preparing/na_inter/na_resume). */
enum class AdType {
    NATIVE_PREPARING,
    NATIVE_INTER,
    NATIVE_RESUME,
}
