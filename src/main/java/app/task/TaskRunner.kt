/*
 * Runs one of many small jobs, picked by an integer type code, and casts the shared target object
 * to the class that job needs. Most jobs are UI steps posted to a handler: finishing a screen,
 * re-enabling a view, refreshing elapsed-time labels and rescheduling themselves, or building and
 * showing a toast. Others do background work: a connection-pool cleanup loop that evicts idle
 * connections and sleeps until the next one expires, a network check that reports availability and
 * then flushes pending callbacks, a crash JSON upload, and flushing device-id counters into a
 * content provider. The code and target are fixed at construction, so a caller must pair each code
 * with a target of the matching class or the cast in run throws.
 */
package app.task

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.alipay.sdk.app.H5PayActivity
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.V_2
import com.blankj.utilcode.util.W_2
import com.blankj.utilcode.util.b_2
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.R
import flc.ast.activity.GifMakeActivity
import flc.ast.activity.InputPwdActivity
import flc.ast.activity.VideoCutActivity
import flc.ast.activity.VideoSpeedActivity
import flc.ast.activity.VideoUpendActivity
import flc.ast.view.PasscodeView

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

import stark.common.basic.utils.MediaUtil
import stark.common.basic.utils.TimeUtil

import pool.ConnectionPool
import pool.RealConnection
import sockets.SocketUtil
import idprovider.IdProviderClient
import deviceid.DeviceIdStore
import screen.ActivityRef
import reporting.ReportSender
import network.NetStatus
import mainthread.MainLooperHolder
import appstate.AppContextHolder
import transport.CrashUploader
import errors.ErrorReporter
import app.dispatch.CallbackDispatcher

/**
 * Main task runner that processes different task types
 */
class TaskRunner : Runnable {
    
    /**
     * Chooses the branch in run; it never changes after construction, so one instance always
     * repeats the same job when reposted.
     */
    @JvmField
    val taskType: Int
    /**
     * The object the chosen job works on; each branch casts it to its own class, so its runtime
     * type must match taskType.
     */
    @JvmField
    var target: Any?
    
    constructor() {
        // The no-argument form selects the network-check job (21), which casts target to Context.
        taskType = 21
        target = null
    }
    
    /**
     * General form: the caller supplies both the target and the type code, and nothing here checks
     * that they match.
     */
    constructor(target: Any?, taskType: Int) {
        this.taskType = taskType
        this.target = target
    }
    
    /**
     * A text target always means the toast job (4), which reads target back as the message.
     */
    constructor(target: CharSequence) {
        this.taskType = 4
        this.target = target
    }
    
    /**
     * Every branch runs once per call; the timer branches keep repeating only because they post a
     * task again before returning.
     */
    override fun run() {
        when (taskType) {
            21 -> {
                // All of the work and its error handling live in retrieveNetworkInfo, which always
                // flushes queued callbacks at the end.
                retrieveNetworkInfo(target as Context)
            }
            20 -> {
                // Flushes the id counters only when at least one is non-zero; see
                // processVMSDeviceId.
                processVMSDeviceId()
            }
            17 -> {
                val activityRef = target as ActivityRef
                // Closes the screen held by the reference; the activity must still be reachable
                // when this runs.
                activityRef.activity.finish()
            }
            6 -> {
                val toast = target as U_2
                // Types 5 and 6 run the same single call on the same target class.
                toast.a()
            }
            5 -> {
                val toast = target as U_2
                toast.a()
            }
            2 -> {
                val activity = target as H5PayActivity
                activity.finish()
            }
            12 -> {
                val activity = target as GifMakeActivity
                val binding = activity.mDataBinding
                
                // The label is only rewritten while playback is running, so a paused video keeps
                // showing its last position.
                if (binding.videoView.isPlaying) {
                    // Shows "position/duration", both formatted with the same string resource; the
                    // duration is read again from the stored video path on every tick.
                    binding.tvPlayTime.text = "${TimeUtils.millis2String(binding.videoView.currentPosition.toLong(), activity.getString(R.string.ast_time_format))}/${TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), activity.getString(R.string.ast_time_format))}"
                }
                
                // The next tick is posted whether or not the video is playing, so polling goes on
                // every 500 ms until the handler's tasks are removed elsewhere.
                GifMakeActivity.getHandler(activity).postDelayed(GifMakeActivity.getUpdateTimeTask(activity), 500)
            }
            14 -> {
                val activity = target as VideoCutActivity
                val binding = activity.mDataBinding
                
                if (binding.videoView.isPlaying) {
                    binding.tvPlayTime.text = "${TimeUtils.millis2String(binding.videoView.currentPosition.toLong(), activity.getString(R.string.ast_time_format))}/${TimeUtils.millis2String(MediaUtil.getDuration(VideoCutActivity.videoPath), activity.getString(R.string.ast_time_format))}"
                }
                
                // Same 500 ms self-rescheduling tick as the GIF screen, using this screen's own
                // handler and update task.
                VideoCutActivity.getHandler(activity).postDelayed(VideoCutActivity.getUpdateTimeTask(activity), 500)
            }
            15 -> {
                val activity = target as VideoSpeedActivity
                val binding = activity.mDataBinding
                
                if (binding.videoView.isPlaying) {
                    binding.tvPlayTime.text = "${TimeUtils.millis2String(binding.videoView.currentPosition.toLong(), activity.getString(R.string.ast_time_format))}/${TimeUtils.millis2String(MediaUtil.getDuration(VideoSpeedActivity.videoPath), activity.getString(R.string.ast_time_format))}"
                }
                
                // Same 500 ms polling loop as the other video screens; it keeps going while
                // paused.
                VideoSpeedActivity.getHandler(activity).postDelayed(VideoSpeedActivity.getUpdateTimeTask(activity), 500)
            }
            9 -> {
                val activity = target as Activity
                activity.finish()
            }
            16 -> {
                val activity = target as VideoUpendActivity
                val binding = activity.mDataBinding
                
                // Shares the play-time layout and format with the other three video screens; only
                // the path source differs.
                if (binding.videoView.isPlaying) {
                    binding.tvPlayTime.text = "${TimeUtils.millis2String(binding.videoView.currentPosition.toLong(), activity.getString(R.string.ast_time_format))}/${TimeUtils.millis2String(MediaUtil.getDuration(VideoUpendActivity.videoPath), activity.getString(R.string.ast_time_format))}"
                }
                
                // Reposts unconditionally, like the other timer branches.
                VideoUpendActivity.getHandler(activity).postDelayed(VideoUpendActivity.getUpdateTimeTask(activity), 500)
            }
            4 -> {
                // Show toast
                ThreadUtils.runOnUiThread(b_2(1))
                // Default maker passed on to the first and last toast variants below.
                val defaultMaker = W_2.b
                val toast: S_2
                
                // Window choice for the toast: notifications on with no overlay permission uses
                // the first variant; below API 25 uses a TYPE_TOAST window; with overlay
                // permission uses TYPE_APPLICATION_OVERLAY on API 26+ and TYPE_PHONE before that;
                // anything else falls back to the last variant.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = V_2(defaultMaker)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    toast = U_2(WindowManager.LayoutParams.TYPE_TOAST)
                } else if (Settings.canDrawOverlays(Utils.getApp())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        toast = U_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                    } else {
                        toast = U_2(WindowManager.LayoutParams.TYPE_PHONE)
                    }
                } else {
                    toast = U_2(defaultMaker, 0)
                }
                
                // Stores the current toast behind a weak reference in a static slot, so that slot
                // does not keep the toast alive once it is gone.
                W_2.c = WeakReference(toast)
                
                val config = toast.b
                // Comparing a string literal with null is always false, so the dark style and the
                // matching "light" test below never apply, and only the four icon slots decide
                // whether a custom view is built.
                val isDark = "dark".equals(null)
                val messageText = target as CharSequence
                val icons = config.a
                // True when any edge background is set; for example only icons[2] non-null gives a
                // custom view with just the right background showing.
                val hasCustomBackgrounds = isDark || 
                        "light".equals(null) ||
                        icons[0] != null ||
                        icons[1] != null ||
                        icons[2] != null ||
                        icons[3] != null
                
                val view: View? = if (hasCustomBackgrounds) {
                    // Inflates with no parent, so the layout's root parameters are not applied
                    // until the toast attaches the view.
                    val customView = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.base_layout_toast, null)
                    // The layout must contain a TextView with the platform message id, or the
                    // non-null assertion throws.
                    val messageView = customView.findViewById<TextView>(android.R.id.message)!!
                    
                    if ("dark".equals(null)) {
                        (customView.getBackground().mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        messageView.setTextColor(Color.WHITE)
                    }
                    
                    messageView.setText(messageText)
                    
                    // Slots 0 to 3 map to the top, left, right and bottom background views; each
                    // one is shown only when its drawable is set.
                    if (icons[0] != null) {
                        val topView = customView.findViewById<View>(R.id.backgroundView)!!
                        ViewCompat.setBackground(topView, icons[0])
                        topView.visibility = View.VISIBLE
                    }
                    
                    if (icons[1] != null) {
                        val leftView = customView.findViewById<View>(R.id.backgroundLeftView)!!
                        ViewCompat.setBackground(leftView, icons[1])
                        leftView.visibility = View.VISIBLE
                    }
                    
                    if (icons[2] != null) {
                        val rightView = customView.findViewById<View>(R.id.backgroundRightView)!!
                        ViewCompat.setBackground(rightView, icons[2])
                        rightView.visibility = View.VISIBLE
                    }
                    
                    if (icons[3] != null) {
                        val bottomView = customView.findViewById<View>(R.id.backgroundBottomView)!!
                        ViewCompat.setBackground(bottomView, icons[3])
                        bottomView.visibility = View.VISIBLE
                    }
                    
                    customView
                } else {
                    null
                }
                
                // A custom view replaces the toast's view outright; otherwise the existing view is
                // reused when it can show the text.
                if (view != null) {
                    toast.c = view
                    toast.a.setView(view)
                    toast.c()
                } else {
                    toast.c = toast.a.getView()
                    
                    // Falls back to the base layout when the toast has no view, or its view has no
                    // message TextView to write into.
                    if (toast.c == null || toast.c!!.findViewById<View>(android.R.id.message) == null) {
                        val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        toast.c = inflater.inflate(R.layout.base_layout_toast, null)
                        toast.a.setView(toast.c)
                    }
                    
                    val messageView = toast.c!!.findViewById<TextView>(android.R.id.message)!!
                    messageView.setText(messageText)
                    toast.c()
                }
                
                // Runs after the view and text are in place on both paths.
                toast.d()
            }
            19 -> {
                val passcodeView = target as PasscodeView
                passcodeView.dotsLayout.removeAllViews()
            }
            23 -> {
                try {
                    val sender = target as ReportSender
                    ReportSender.writeToLocalLog(sender)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
            7 -> {
                val fragment = target as BasePhoneCodeFragment
                // Each run counts down by one second; for example 60 becomes 59, the button shows
                // 59 and the task reposts itself.
                BasePhoneCodeFragment.setCountdown(fragment, BasePhoneCodeFragment.getCountdown(fragment) - 1)
                
                // When the count reaches 0 (or is already below it), the button is re-enabled with
                // an empty count argument and no further tick is posted, which stops the loop.
                if (BasePhoneCodeFragment.getCountdown(fragment) <= 0) {
                    BasePhoneCodeFragment.getCodeButton(fragment).setEnabled(true)
                    BasePhoneCodeFragment.getCodeButton(fragment).setText(fragment.getString(R.string.user_get_phone_code, ""))
                } else {
                    BasePhoneCodeFragment.getCodeButton(fragment).setText(fragment.getString(R.string.user_get_phone_code, BasePhoneCodeFragment.getCountdown(fragment).toString()))
                    // Reposts this same instance, so the same fragment and type code drive every
                    // tick.
                    BasePhoneCodeFragment.getHandler(fragment).postDelayed(this, 1000)
                }
            }
            18 -> {
                val view = target as View
                // Re-enables a view, for example after it was disabled for a short delay.
                view.setEnabled(true)
            }
            13 -> {
                val activity = target as InputPwdActivity
                ToastUtils.showShort(activity.getString(R.string.unlock_toast_pwd_error))
                // The error toast comes before clearing the entered input.
                InputPwdActivity.resetInput(activity)
            }
            22 -> {
                val jsonObject = target as JSONObject
                // Initialises the monitor before the payload is tagged and sent.
                AppContextHolder.monitor.ensureInit()
                
                try {
                    // A failing put is only passed to the error handler; the upload still happens
                    // without the tag.
                    jsonObject.put("upload_scene", "direct")
                } catch (e: JSONException) {
                    pl.xj(e)
                }
                
                // The payload is posted as a string to the fixed collection endpoint.
                CrashUploader.post("https://apmplus.volces.com/apm/collect/crash", jsonObject.toString(), true)
            }
            11 -> {
                val scrollView = target as DiscreteScrollView
                scrollView.b()
            }
            10 -> {
                val activity = target as CameraActivity
                activity.mRecordTime++
                activity.mDataBinding.tvRecordTime.text = TimeUtil.getMmss(activity.mRecordTime * 1000L)
                // Adds one second per tick; for example after 65 ticks the label is formatted from
                // 65000 ms, and the next tick follows 1000 ms later.
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000)
            }
            3 -> {
                val pool = target as ConnectionPool
                
                // Loops until a pass finds no connections at all, sleeping between passes on the
                // pool's own monitor.
                while (true) {
                    val now = System.nanoTime()
                    var evicted: RealConnection? = null
                    // Finds the longest idle connection; evicts it or computes how long to wait
                    val waitNanos = synchronized(pool) {
                        // Starting at Long.MIN_VALUE means the first idle connection always
                        // becomes the longest idle one.
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var longestIdleConnection: RealConnection? = null
                        var idleCount = 0
                        var inUseCount = 0
                        for (connection in pool.connections) {
                            // Connections still carrying calls count as in use and are never
                            // eviction candidates.
                            if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAliveNs = pool.keepAliveDurationNs
                        // Waits when the longest idle time is below keep-alive and at most five
                        // are idle; with no idle connections the duration stays at its minimum, so
                        // the evict branch is only reached after an idle one was seen.
                        if (longestIdleDurationNs < keepAliveNs && idleCount <= 5) {
                            when {
                                // Sleeps until the oldest idle connection expires; for example
                                // keep-alive 300 s and longest idle 120 s gives a 180 s wait.
                                idleCount > 0 -> keepAliveNs - longestIdleDurationNs
                                // Only busy connections: check again after one full keep-alive
                                // period.
                                inUseCount > 0 -> keepAliveNs
                                else -> {
                                    // Empty pool: marks cleanup as stopped and returns -1 so the
                                    // loop ends.
                                    pool.cleanupRunning = false
                                    -1L
                                }
                            }
                        } else {
                            // Evicts because the connection outlived keep-alive or more than five
                            // are idle; the 0 wait makes the loop scan again at once.
                            pool.connections.remove(longestIdleConnection)
                            evicted = longestIdleConnection!!
                            0L
                        }
                    }
                    val evictedConnection = evicted
                    if (evictedConnection != null) {
                        // The socket is closed outside the lock so slow I/O does not block other
                        // pool users.
                        SocketUtil.closeQuietly(evictedConnection.socket!!)
                    }
                    if (waitNanos == -1L) return
                    try {
                        val millis = waitNanos / 1000000L
                        synchronized(pool) {
                            // Splits the wait for Object.wait; for example 2,500,000 ns gives 2 ms
                            // and a 500,000 ns remainder, and a zero total skips waiting.
                            val remainingNanos = (waitNanos - 1000000L * millis).toInt()
                            if (millis > 0L || remainingNanos > 0) {
                                (pool as Object).wait(millis, remainingNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // On interrupt, every connection with no calls is barred from new
                        // exchanges, removed under the lock, and closed afterwards; busy ones stay
                        // and the loop continues.
                        val expiredConnections = ArrayList<RealConnection>()
                        synchronized(pool) {
                            val connectionIterator = pool.connections.iterator()
                            
                            while (connectionIterator.hasNext()) {
                                val connection = connectionIterator.next()
                                if (connection.calls.isEmpty()) {
                                    connection.noNewExchanges = true
                                    expiredConnections.add(connection)
                                    connectionIterator.remove()
                                }
                            }
                        }
                        
                        for (connection in expiredConnections) {
                            val socket = connection.socket!!
                            SocketUtil.closeQuietly(socket)
                        }
                    }
                }
            }
            0 -> {
                val state = target as WorkerState
                // Clears the worker's running flag.
                state.running = false
            }
            1 -> {
                val titleBar = target as TitleBar
                // The title bar registers itself as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            8 -> {
                val seekBar = target as IndicatorSeekBar
                seekBar.requestLayout()
            }
            else -> {
                // Any code not listed above, such as 24, lands here and must carry a
                // BaseSelectActivity target.
                val activity = target as BaseSelectActivity
                activity.dismissLoadingDialog()
            }
        }
    }
    
    /**
     * Reports whether a usable network exists, then always flushes queued callbacks on the
     * main-looper handler, even if the report throws.
     */
    private fun retrieveNetworkInfo(context: Context) {
        try {
            val netStatus = NetStatus()
            netStatus.context = context
            
            var isNetworkAvailable = false
            try {
                // Any failure in this lookup leaves the result false instead of aborting the
                // report.
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // Available only when an active network exists and says it is usable; no
                    // service or no active network both give false.
                    if (networkInfo != null && networkInfo.isAvailable) {
                        isNetworkAvailable = true
                    }
                }
            } catch (e: Exception) {
                // Ignore
            }
            
            netStatus.report(isNetworkAvailable)
        } catch (e: Throwable) {
            // Failures are swallowed; the callbacks are still dispatched below
            AppContextHolder.context
        } finally {
            // Being in finally, this runs after success or after a swallowed failure.
            CallbackDispatcher.forHandler(MainLooperHolder.handler()).postAll()
        }
    }
    
    private fun processVMSDeviceId() {
        // The OAID, VAID and AAID counters are each split into four buckets.
        val oaidTotal = DeviceIdStore.oaidFirstCount + DeviceIdStore.oaidSecondCount + DeviceIdStore.oaidThirdCount
        val vaidFourth = DeviceIdStore.vaidFourthCount
        // Writes only when the twelve counters sum above zero, so an all-zero state inserts
        // nothing and resets nothing.
        if (oaidTotal + DeviceIdStore.oaidFourthCount +
                (DeviceIdStore.vaidFirstCount + DeviceIdStore.vaidSecondCount + DeviceIdStore.vaidThirdCount + vaidFourth) +
                (DeviceIdStore.aaidFirstCount + DeviceIdStore.aaidSecondCount + DeviceIdStore.aaidThirdCount + DeviceIdStore.aaidFourthCount) > 0) {
            val values = ContentValues()
            val valuesArray = arrayOf(values)
            // One row holds three formatted statistics strings, each built from its group's four
            // counters.
            values.put("oaid", DeviceIdStore.formatStats(target as DeviceIdStore, DeviceIdStore.oaidFirstCount, DeviceIdStore.oaidSecondCount, DeviceIdStore.oaidThirdCount, DeviceIdStore.oaidFourthCount))
            values.put("vaid", DeviceIdStore.formatStats(target as DeviceIdStore, DeviceIdStore.vaidFirstCount, DeviceIdStore.vaidSecondCount, DeviceIdStore.vaidThirdCount, DeviceIdStore.vaidFourthCount))
            values.put("aaid", DeviceIdStore.formatStats(target as DeviceIdStore, DeviceIdStore.aaidFirstCount, DeviceIdStore.aaidSecondCount, DeviceIdStore.aaidThirdCount, DeviceIdStore.aaidFourthCount))
            
            val idStore: IdProviderClient = DeviceIdStore.providerClient
            val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
            if (uri != null) {
                try {
                    // Logs the number of rows the provider reports; any exception is only logged
                    // and does not stop the reset.
                    Log.d("VMS_SDK_DB", "insert:" + idStore.context.contentResolver.bulkInsert(uri, valuesArray))
                } catch (e: Exception) {
                    Log.e("VMS_SDK_DB", "return insert is error")
                }
            }
            
            // All twelve counters go back to zero after the insert attempt, whether it succeeded
            // or failed, so counts are never sent twice.
            DeviceIdStore.aaidSecondCount = 0
            DeviceIdStore.aaidFirstCount = 0
            DeviceIdStore.vaidSecondCount = 0
            DeviceIdStore.vaidFirstCount = 0
            DeviceIdStore.oaidSecondCount = 0
            DeviceIdStore.oaidFirstCount = 0
            DeviceIdStore.aaidFourthCount = 0
            DeviceIdStore.aaidThirdCount = 0
            DeviceIdStore.vaidFourthCount = 0
            DeviceIdStore.vaidThirdCount = 0
            DeviceIdStore.oaidFourthCount = 0
            DeviceIdStore.oaidThirdCount = 0
        }
    }
}
