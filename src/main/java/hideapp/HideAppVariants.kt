package hideapp

import com.landelor.speaklanguage.ailanguagechat.R

/** Title and body texts of the hide-app reminder, picked by content index. */
object HideAppVariants {
    @JvmStatic
    val list: List<HideAppVariant> = listOf(
        HideAppVariant(R.string.noti_hide_app_title_1, R.string.noti_hide_app_body_1),
        HideAppVariant(R.string.noti_hide_app_title_2, R.string.noti_hide_app_body_2),
        HideAppVariant(R.string.noti_hide_app_title_3, R.string.noti_hide_app_body_3),
    )
}
