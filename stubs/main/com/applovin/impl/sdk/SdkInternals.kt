// Stand-ins for AppLovin SDK internals under their obfuscated names, as the merged dispatcher
// app/preview/DispatchRunnable.kt (kinds 9-19) calls them: each call is logged; nothing is loaded or sent, and no
// AppLovin ad is ever served here.
package com.applovin.impl.sdk

import android.util.Log

private fun log(what: String) {
    Log.d("AppLovin", what)
}

class AppLovinAdServiceImpl {
    companion object {
        @JvmStatic
        fun c(service: AppLovinAdServiceImpl, task: com.applovin.impl.p9_2) = log("ad service: task $task")
    }
}

class NativeCrashReporter {
    companion object {
        @JvmStatic
        fun a(reporter: NativeCrashReporter, report: e_2.b_2) = log("native crash reporter: $report")
    }
}

class e_2 {
    class b_2
}

class i_2 {
    companion object {
        @JvmStatic
        fun d(target: i_2, activity: Any?) = log("activity: $activity")

        @JvmStatic
        fun a(target: i_2, value: String) = log("event: $value")
    }
}

class j_2 {
    companion object {
        @JvmStatic
        fun k(target: j_2, configuration: Any?) = log("initialization: $configuration")
    }
}

class k_2 {
    companion object {
        @JvmStatic
        fun a(target: k_2, listener: Any?) = log("bid token requested")
    }
}

class m_2 {
    companion object {
        @JvmStatic
        fun a(target: m_2, value: Long) = log("timer: $value")
    }
}

class q_2 {
    companion object {
        @JvmStatic
        fun e(target: q_2, topics: List<*>) = log("topics: $topics")

        @JvmStatic
        fun c(target: q_2, value: String) = log("topics: $value")

        @JvmStatic
        fun a(target: q_2, request: Any?) = log("topics request")
    }
}
