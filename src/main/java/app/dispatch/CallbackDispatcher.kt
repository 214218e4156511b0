/*
 * Routes callbacks from many libraries and screens through one class. Each instance carries an
 * integer type fixed at construction and a target object. Each overridden method casts target to
 * the class that its type implies and then drives that screen or helper. Some methods branch on
 * type: 24, 10 and the rest for conversion progress and results, 15 to 19 and the rest for account
 * results, and 23 and the rest for long clicks. Others assume one fixed kind of target, such as a
 * latch, a route set, a PayTask or an upload callback, so the target must match the methods that
 * will be called or the cast throws. The companion builds a process-wide instance holding a memory
 * cache and instances holding a handler task list.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.View
import app.listener.ActionListener
import app.process.ProcessCallback
import app.task.SaveResultCallback
import callback.ResultListener
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.otaliastudios.cameraview.BitmapCallback
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.HeightCallback
import com.valtaza.usersys.lib.UserModule
import com.valtaza.usersys.lib.oss.ObaCallback
import com.valtaza.usersys.lib.user.bean.User
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment
import com.valtaza.usersysui.lib.base.BaseUserCenterFragment
import com.valtaza.usersysui.lib.base.UserCenterHolder
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment
import com.valtaza.ve.audio.ExtractAudioOperationFragment
import com.valtaza.ve.gif.ShowGifActivity
import com.valtaza.ve.gif.VideoGifActivity
import convert.ConvertCallback
import core.AppContextHolder
import edit.EditCallback
import export.ExportCallback
import flc.ast.HomeActivity
import flc.ast.R
import flc.ast.activity.AlbumActivity
import flc.ast.activity.GifMakeActivity
import flc.ast.activity.InputPwdActivity
import flc.ast.activity.SelCameraActivity
import flc.ast.activity.VideoAlbumActivity
import flc.ast.activity.VideoUpendActivity
import flc.ast.bean.MyAlbumBean
import flc.ast.dialog.ChangeCoverDialog
import flc.ast.utils.AppSpUtils
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import load.LoadListener
import network.NetRoute
import poster.HandlerTask
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.utils.FileP2pUtil
import video.VideoCallback
import work.WorkCallback

// One callback object shared by many screens; "type" selects which behaviour applies to "target".
class CallbackDispatcher : OnCanceledListener, OnFailureListener, OnSuccessListener<Any?>, OnItemClickListener, ActionListener, ConvertCallback, EditCallback, ExportCallback, ProcessCallback, VideoCallback, WorkCallback, HeightCallback, INewReqRetCallback<Any?>, ResultListener, BitmapCallback, OnItemLongClickListener, LoadListener, OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
  /**
   * Each branching method compares this against literal codes, and any code it does not list falls
   * to that method's else branch, so an unexpected type is handled as the last case rather than
   * ignored.
   */
  val type: Int
  /**
   * Holds the per-type receiver or state: an activity, fragment, dialog, latch, route set, task
   * list or cache. It is mutable so the companion factories can assign it after construction.
   */
  var target: Any? = null

  /**
   * The flag is not read. This form leaves target null until the caller assigns it, as getInstance
   * and forHandler do.
   */
  constructor(type: Int, flag: Boolean) {
    this.type = type
  }

  /**
   * Binds a screen or helper to a behaviour code. For example, CallbackDispatcher(activity, 24)
   * makes onProgress, onSuccess(String?) and onFailure() act on a GifMakeActivity.
   */
  constructor(target: Any?, type: Int) {
    this.type = type
    this.target = target
  }

  /**
   * Type 13 gets a route set for removeRoute; every other type gets a one-count latch, so the
   * first of onFailure, onCanceled or onSuccess(Any?) releases its waiters and later calls change
   * nothing.
   */
  constructor(type: Int) {
    this.type = type
    target = when (type) {
      13 -> LinkedHashSet<NetRoute>()
      else -> CountDownLatch(1)
    }
  }

  /**
   * Reports a finished output file. Type 24 saves a made GIF: it copies the file to public
   * storage, appends the path to each stored picture album whose id is selected, writes the albums
   * back and goes home. Type 10 opens the GIF viewer. Any other type replays the reversed video
   * from the saved path.
   */
  override fun onSuccess(path: String?) {
    if (type == 24) {
      val activity = target as GifMakeActivity
      activity.dismissDialog()
      ToastUtils.showShort(activity.getString(R.string.save_success))
      FileP2pUtil.copyPrivateImgToPublic(activity.mContext, path)
      // A null or empty stored list skips both the loop and the write-back, so the file is only
      // copied publicly and added to no album.
      val picAlbumList: MutableList<MyAlbumBean>? = AppSpUtils.getPicAlbumList()
      if (picAlbumList != null && picAlbumList.size > 0) {
        for (i in picAlbumList.indices) {
          val myAlbumBean = picAlbumList[i]
          // The inner loop breaks on the first selected id that matches the album, so a duplicated
          // selected id still adds the path to that album once. For example, albums 1, 2 and 3
          // with a selection of [3, 1] add the path to albums 1 and 3.
          for (j in GifMakeActivity.getListSel(activity).indices) {
            val sId = GifMakeActivity.getListSel(activity)[j]
            if (myAlbumBean.id == sId) {
              val pathList = ArrayList<String?>()
              pathList.add(path)
              // A non-empty list gets the path appended. A null or empty one is replaced by a new
              // one-element list.
              if (myAlbumBean.listData != null && myAlbumBean.listData.size > 0) {
                myAlbumBean.listData.addAll(pathList)
              } else {
                myAlbumBean.setListData(pathList)
              }
              break
            }
          }
        }
        // Persisted once, after every album has been checked.
        AppSpUtils.setPicAlbumList(picAlbumList)
      }
      activity.startActivity(HomeActivity::class.java)
    } else if (type == 10) {
      val activity = target as VideoGifActivity
      activity.dismissDialog()
      // With hasReqRet the viewer is started for result code 1 and this activity stays open.
      // Without it, this activity finishes after starting the viewer.
      if (activity.hasReqRet) {
        ShowGifActivity.startForRet(activity, path, 1)
      } else {
        ShowGifActivity.start(activity, path)
        activity.finish()
      }
    } else {
      val activity = target as VideoUpendActivity
      activity.dismissDialog()
      ToastUtils.showShort(activity.getString(R.string.editor_save_success))
      // The path is stored first because the video view reads it back through getSavePath.
      VideoUpendActivity.setSavePath(activity, path)
      activity.mDataBinding.playView.setSelected(true)
      activity.mDataBinding.videoView.setVideoPath(VideoUpendActivity.getSavePath(activity))
      // Seeks to 1 ms, starts playback, then starts the progress timer so the play controls follow
      // the new video.
      activity.mDataBinding.videoView.seekTo(1)
      activity.mDataBinding.videoView.start()
      VideoUpendActivity.startProgressTimer(activity)
    }
  }

  /**
   * Shares the latch with onCanceled and onSuccess(Any?). The exception is not passed on, so a
   * waiter cannot tell failure from success.
   */
  override fun onFailure(e: Exception) {
    (target as CountDownLatch).countDown()
  }

  /**
   * Valid only when target is a PayTask.
   */
  override fun dismissLoading2() {
    (target as PayTask).dismissLoading()
  }

  override fun onCanceled() {
    (target as CountDownLatch).countDown()
  }

  /**
   * Synchronized on this instance, so removals from the set made for type 13 do not interleave. A
   * route that is not present leaves the set unchanged.
   */
  @Synchronized
  fun removeRoute(route: NetRoute) {
    (target as LinkedHashSet<NetRoute>).remove(route)
  }

  /**
   * Shows one icon per altimeter step. A null step or any other step leaves the current image as
   * it is.
   */
  override fun updateStepIcon(curStep: AltimeterStep?) {
    val activity = target as AltimeterDefActivity
    if (curStep == AltimeterStep.GROUND) {
      activity.mDataBinding.ivStep.setImageResource(R.drawable.stm_gd)
    } else if (curStep == AltimeterStep.BOTTOM) {
      activity.mDataBinding.ivStep.setImageResource(R.drawable.stm_dj)
    } else if (curStep == AltimeterStep.TOP) {
      activity.mDataBinding.ivStep.setImageResource(R.drawable.stm_yj)
    }
  }

  /**
   * Posts each task in the list to its own handler, so it runs later on that handler's thread
   * rather than now. A post that throws, including one with a null task or null handler, is caught
   * so the remaining tasks are still posted.
   */
  fun postAll() {
    (target as ArrayList<HandlerTask?>).size
    val context = AppContextHolder.context
    for (task in target as ArrayList<HandlerTask?>) {
      try {
        task!!.handler.post(task)
      } catch (_: Throwable) {
      }
    }
  }

  /**
   * Without a watermark, the camera bitmap is shown and kept as it is. With one, a mutable
   * ARGB_8888 copy is made because Canvas needs a mutable bitmap. The watermark is drawn at
   * fractions of the copy's size: a 1000x800 image with rates 0.1 and 0.5 puts its top-left corner
   * at (100, 400).
   */
  override fun onBitmapReady(bitmap: Bitmap?) {
    val waterBitmap: Bitmap? = PicPreviewActivity.watermarkBitmap
    val activity = target as PicPreviewActivity
    if (waterBitmap == null) {
      activity.mDataBinding.ivImage.setImageBitmap(bitmap)
      activity.mRetBitmap = bitmap
    } else {
      val newBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
      val canvas = Canvas(newBitmap)
      val watermarkLeft = newBitmap.width * PicPreviewActivity.watermarkLeftRate
      val watermarkTop = newBitmap.height * PicPreviewActivity.watermarkTopRate
      canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, watermarkLeft, watermarkTop, null)
      activity.mDataBinding.ivImage.setImageBitmap(newBitmap)
      activity.mRetBitmap = newBitmap
    }
  }

  /**
   * Both exceptions are dropped, so the ObaCallback only hears onFail. A null target makes this a
   * no-op.
   */
  override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
    val callback: ObaCallback? = target as ObaCallback?
    callback?.onFail()
  }

  /**
   * Passes back the request's object key, not anything from the result.
   */
  override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
    val callback: ObaCallback? = target as ObaCallback?
    callback?.onSuccess(request!!.getObjectKey())
  }

  /**
   * A long press enters multi-select, for the picture album on type 23 and the video album on any
   * other type. Each branch switches the screen into manage mode and swaps the back and add icons
   * for cancel, select-all and delete. Returning false reports the long click as not consumed.
   */
  override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
    when (type) {
      23 -> {
        val albumActivity = target as AlbumActivity?
        albumActivity!!.enableManage()
        val adapter = albumActivity.picAdapter
        // Select mode is read after enableManage, so the adapter matches the activity's new state.
        // notifyDataSetChanged redraws every item with its selection controls.
        adapter!!.selectMode = albumActivity.isManaging
        adapter.notifyDataSetChanged()
        albumActivity.mDataBinding.ivAlbumBack.setVisibility(View.INVISIBLE)
        albumActivity.mDataBinding.ivAdd.setVisibility(View.INVISIBLE)
        albumActivity.mDataBinding.tvCancel.setVisibility(View.VISIBLE)
        albumActivity.mDataBinding.tvSelectAll.setVisibility(View.VISIBLE)
        albumActivity.mDataBinding.llDelete.setVisibility(View.VISIBLE)
        return false
      }

      else -> {
        val activity = target as VideoAlbumActivity?
        VideoAlbumActivity.setManage(activity!!)
        val adapter = VideoAlbumActivity.getVideoAdapter(activity)
        adapter!!.selectMode = VideoAlbumActivity.isManage(activity)
        adapter.notifyDataSetChanged()
        activity.mDataBinding.ivVideoAlbumBack.setVisibility(View.INVISIBLE)
        activity.mDataBinding.ivVideoSel.setVisibility(View.INVISIBLE)
        activity.mDataBinding.tvCancel.setVisibility(View.VISIBLE)
        activity.mDataBinding.tvSelectAll.setVisibility(View.VISIBLE)
        activity.mDataBinding.llDelete.setVisibility(View.VISIBLE)
        return false
      }
    }
  }

  /**
   * As in onSuccess, 24 is GIF making, 10 is video to GIF and anything else is video reversal;
   * 25 is a wrong passcode on InputPwdActivity.
   */
  override fun onFailure() {
    if (type == 24) {
      val activity = target as GifMakeActivity
      activity.dismissDialog()
      ToastUtils.showShort(activity.getString(R.string.process_failed))
    } else if (type == 10) {
      val activity = target as VideoGifActivity
      // Failure goes through the activity's own edit-failure handler instead of a dismiss and
      // toast here.
      activity.onEditFailure(null, activity.getString(R.string.process_failed))
    } else if (type == 25) {
      ToastUtils.showShort((target as InputPwdActivity).getString(R.string.unlock_toast_pwd_error))
    } else {
      val activity = target as VideoUpendActivity
      activity.dismissDialog()
      ToastUtils.showShort(activity.getString(R.string.editor_failed))
    }
  }

  /**
   * Handles account-service replies by type: 15 bind phone, 16 modify phone, 17 phone login, 18
   * the user-centre fragment, 19 a user-centre holder and anything else the VIP list. The result
   * is cast per type, and message is shown only on the failure paths.
   */
  override fun onResult(code: Int, message: String?, result: Any?) {
    when (type) {
      15 -> {
        val user = result as User?
        val bindPhoneFragment = target as BaseBindPhoneFragment
        bindPhoneFragment.dismissDialog()
        if (user == null) {
          ToastUtils.showShort(message)
        } else {
          bindPhoneFragment.getActivity()!!.onBackPressed()
        }
      }

      16 -> {
        val ret = result as Boolean
        val modifyPhoneFragment = target as BaseModifyPhoneFragment
        if (!ret) {
          modifyPhoneFragment.dismissDialog()
          ToastUtils.showShort(message)
        } else {
          // On success the dialog stays open while user info is reloaded. The reply goes to a
          // SaveResultCallback built from this dispatcher with code 13.
          UserModule.userApi().getUserInfo(modifyPhoneFragment, SaveResultCallback(this, 13))
        }
      }

      17 -> {
        val user = result as User?
        val phoneLoginFragment = target as BasePhoneLoginFragment
        phoneLoginFragment.dismissDialog()
        // Records success or failure in the fragment before either branch runs. Success then
        // closes the activity with RESULT_OK.
        phoneLoginFragment.setLoginSuccess(user != null)
        if (user == null) {
          ToastUtils.showShort(message)
        } else {
          phoneLoginFragment.getActivity()!!.setResult(Activity.RESULT_OK)
          phoneLoginFragment.getActivity()!!.finish()
        }
      }

      18 -> {
        val ok = result as Boolean?
        val userCenterFragment = target as BaseUserCenterFragment
        userCenterFragment.dismissDialog()
        // A null result counts as failure, the same as false.
        if (ok != null && ok) {
          UserModule.userApi().getUserInfo(userCenterFragment, null)
        } else {
          ToastUtils.showShort(message)
        }
      }

      19 -> {
        val ok = result as Boolean?
        val holder = target as UserCenterHolder?
        holder!!.fragment.dismissDialog()
        if (ok != null && ok) {
          // Logs out before closing the activity.
          UserModule.userApi().logout()
          holder.fragment.getActivity()!!.finish()
        } else {
          ToastUtils.showShort(message)
        }
      }

      else -> {
        val vipItems = result as MutableList<*>?
        val centerFragment = target as BaseVipCenterFragment?
        centerFragment!!.dismissDialog(500)
        if (vipItems == null || vipItems.size == 0) {
          ToastUtils.showShort(message)
        }
        if (BaseVipCenterFragment.getVipAdapter(centerFragment) != null) {
          BaseVipCenterFragment.getVipAdapter(centerFragment).setNewInstance(vipItems)
          BaseVipCenterFragment.refreshVipList(centerFragment)
        }
      }
    }
  }

  /**
   * Type 24 shows a string built from conv_progress with the number and "%". Type 10 hands the raw
   * number to the activity. Other types join editor_progress, the number and the percent resource,
   * so 42 puts "42" between those two strings.
   */
  override fun onProgress(progress: Int) {
    if (type == 24) {
      (target as GifMakeActivity?)!!.showDialog((target as GifMakeActivity?)!!.getString(R.string.conv_progress, progress.toString() + "%"))
    } else if (type == 10) {
      (target as VideoGifActivity?)!!.onEditProgress(progress)
    } else {
      (target as VideoUpendActivity?)!!.showDialog((target as VideoUpendActivity?)!!.getString(R.string.editor_progress) + progress + (target as VideoUpendActivity?)!!.getString(R.string.percent))
    }
  }

  /**
   * Type 5 selects an audio format. Any other type handles the cover dialog, where position 0
   * opens the camera picker and other positions move the single checked mark.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    if (type == 5) {
      val operationFragment = target as ExtractAudioOperationFragment?
      val formatAdapter = operationFragment!!.mFormatAdapter
      // Redraws only when the selection changes, but always re-reads the format and refreshes the
      // view, so tapping the selected item again still updates it.
      if (formatAdapter.selPosition != position) {
        formatAdapter.selPosition = position
        formatAdapter.notifyDataSetChanged()
      }
      operationFragment.mSelAudioFormat = operationFragment.mFormatAdapter.getItem(position)
      operationFragment.updateSelFormatView(operationFragment.mSelAudioFormat)
    } else {
      val dialog = target as ChangeCoverDialog?
      if (position == 0) {
        // Position 0 is the camera entry, so the checked picture is left unchanged.
        SelCameraActivity.type = 0
        val intent = Intent(dialog!!.getContext(), SelCameraActivity::class.java)
        dialog.getContext().startActivity(intent)
      } else {
        // Unchecks the old item, stores position as the new old position, checks it and saves its
        // path, so one item stays checked. Moving from 2 to 4 redraws items 2 and 4 and sets the
        // path from item 4. Tapping the same item unchecks it and then checks it again.
        ChangeCoverDialog.getPictureAdapter(dialog!!).getItem(ChangeCoverDialog.getOldPosition(dialog)).isChecked = false
        ChangeCoverDialog.getPictureAdapter(dialog).notifyItemChanged(ChangeCoverDialog.getOldPosition(dialog))
        ChangeCoverDialog.setOldPosition(dialog, position)
        ChangeCoverDialog.getPictureAdapter(dialog).getItem(ChangeCoverDialog.getOldPosition(dialog)).isChecked = true
        ChangeCoverDialog.getPictureAdapter(dialog).notifyItemChanged(ChangeCoverDialog.getOldPosition(dialog))
        ChangeCoverDialog.setSelPath(dialog, ChangeCoverDialog.getPictureAdapter(dialog).getItem(ChangeCoverDialog.getOldPosition(dialog)).getPath())
      }
    }
  }

  /**
   * Any success counts the latch down. Further calls after it reaches zero change nothing.
   */
  override fun onSuccess(result: Any?) {
    (target as CountDownLatch).countDown()
  }

  companion object {
    /**
     * Volatile, so the double-checked read in getInstance sees a fully assigned instance across
     * threads.
     */
    @JvmField
    @Volatile
    var instance: CallbackDispatcher? = null

    @JvmStatic
    fun getInstance(): CallbackDispatcher? {
      // The outer check avoids locking once the instance exists. The inner check stops two threads
      // that both saw null from each creating an instance.
      if (instance == null) {
        synchronized(CallbackDispatcher::class.java) {
          if (instance == null) {
            // Type 0, with target replaced by a MemoryCache. A 256 MB maximum heap gives a size of
            // 33554432.
            val dispatcher = CallbackDispatcher(0, false)
            // cache sized to an eighth of the maximum heap
            dispatcher.target = MemoryCache((Runtime.getRuntime().maxMemory() / 8L).toInt())
            instance = dispatcher
          }
        }
      }
      return instance
    }

    /**
     * Builds a type-1 dispatcher whose target list holds one HandlerTask bound to handler, which
     * postAll will post. The list has capacity 3 but starts with one element.
     */
    fun forHandler(handler: Handler?): CallbackDispatcher {
      val dispatcher = CallbackDispatcher(1, false)
      val taskList = ArrayList<HandlerTask?>(3)
      dispatcher.target = taskList
      val task = HandlerTask()
      task.handler = handler
      taskList.add(task)
      return dispatcher
    }
  }
}
