package uninstall2

// 卸载原因数据类
data class UninstallReason(@JvmField val id: Int, @JvmField val title: String)
