package app.base.avatar.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态检查器类
 */
class NetworkStatusChecker(context: Context) {

    // 获取 ConnectivityManager 的引用
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * 检查当前是否处于联网状态的方法
     *
     * @return 网络联网状态（true: 处于联网状态，false: 不处于联网状态）
     */
    val isConnected: Boolean
        get() {
            // 获取当前活动的网络信息
            val networkInfo = connectivityManager.activeNetworkInfo
            // 判断网络信息是否存在并且网络是否联接
            return networkInfo?.isConnected == true
        }

}
