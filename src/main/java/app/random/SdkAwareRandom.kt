/*
 * Picks a Random implementation by the Android SDK level read through reflection: ModernRandom at
 * level 24 or above, or when the level can't be read, and otherwise the RandomBase default.
 */
package app.random

import app.platform.RandomBase
import app.randomimpl.ModernRandom
import kotlin.jvm.JvmField
import kotlin.random.Random

/**
 * 按系统 SDK 版本选择随机数生成器：
 * - SDK >= 24 或无法读取 SDK 版本时使用 ModernRandom
 * - SDK < 24 回退到 RandomBase（默认实现）
 *
 * 通过反射读取 Build.VERSION.SDK_INT，不在编译期依赖 Android 类。
 */
open class SdkAwareRandom : RandomBase() {
    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            // Any exception, a non-Int value or a value of zero or below leaves sdkInt null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        val sdk = SdkVersion.sdkInt ?: return true // 无法读取时按现代实现处理
        return sdk >= version
    }

    override fun createRandom(): Random = if (isSdkAtLeast(24)) {
        ModernRandom()
    } else {
        super.createRandom()
    }

}
