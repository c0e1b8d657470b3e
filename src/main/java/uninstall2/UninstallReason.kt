package uninstall2

// 卸载原因数据类
data class UninstallReason(val id: Int, val title: String)
