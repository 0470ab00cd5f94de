package com.cyremex.library.common.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider


import java.lang.reflect.ParameterizedType

/**
 * VM is the first type argument of the fragment's direct superclass. The binding root that
 * BaseDbFragment puts in dataBindView is wrapped in a container that also holds the load-state overlay.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment(), BaseIView {
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    private lateinit var loadState: LoadStateView
    private val mainHandler = Handler(Looper.getMainLooper())
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var hasNet = false

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserver() {}

    open fun onBindViewClick() {}

    open fun onNetworkStateChanged(hasNet: Boolean) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val frame = FrameLayout(inflater.context)
        dataBindView?.let { frame.addView(it) }
        loadState = LoadStateView(frame) { onLoadRetry() }
        return frame
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        initView(savedInstanceState)
        initObserver()
        observeLoadingChange(viewLifecycleOwner, mViewModel, mActivity)
        onRequestSuccess()
        onBindViewClick()
        registerNetworkCallback()
    }

    private fun registerNetworkCallback() {
        val manager = connectivityManager()
        hasNet = manager.activeNetwork != null
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changeNetState(true)
            override fun onLost(network: Network) = changeNetState(false)
        }
        manager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    private fun connectivityManager() =
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Callbacks come on a system thread; report on the main thread, and only real changes.
    private fun changeNetState(available: Boolean) {
        mainHandler.post {
            if (available != hasNet) {
                hasNet = available
                onNetworkStateChanged(available)
            }
        }
    }

    override fun onDestroyView() {
        networkCallback?.let { connectivityManager().unregisterNetworkCallback(it) }
        networkCallback = null
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun showEmptyUi() {
        loadState.showEmpty(getLoadingView())
    }

    override fun showErrorUi(errMessage: String) {
        loadState.showError(errMessage, getLoadingView())
    }

    override fun showSuccessUi() {
        loadState.hide()
    }
}
