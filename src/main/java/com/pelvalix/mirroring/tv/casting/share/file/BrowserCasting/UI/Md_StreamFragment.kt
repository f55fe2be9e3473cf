package com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.DataClasses.Md_NetInterface
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_AppService
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_AppStateMachineImpl
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.Services.Md_ServiceMessage
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.databinding.FragmentStreamBinding
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ItemDeviceAddressBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The addresses to open in a browser (one row each, with copy and share), from the service's
 * state; stream_fragment_no_address when there is none.
 */
class Md_StreamFragment : Fragment(R.layout.fragment_stream) {

    private var addressList: LinearLayout? = null
    private var shownNetInterfaces: List<Md_NetInterface>? = null
    private var serviceMessagesJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStreamBinding.bind(view)
        shownNetInterfaces = null
        addressList = LinearLayout(requireContext()).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = binding.flFragmentStreamAdViewContainer.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        binding.llFragmentStreamAddresses.addView(addressList)

    }

    override fun onStart() {
        super.onStart()
        serviceMessagesJob = viewLifecycleOwner.lifecycleScope.launch {
            Md_AppService.serviceMessages.collect { serviceMessage ->
                if (serviceMessage is Md_ServiceMessage.ServiceState) showAddresses(serviceMessage.netInterfaces)
            }
        }
    }

    override fun onStop() {
        serviceMessagesJob?.cancel()
        serviceMessagesJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        addressList = null
        super.onDestroyView()
    }

    private fun showAddresses(netInterfaces: List<Md_NetInterface>) {
        val list = addressList ?: return
        if (netInterfaces == shownNetInterfaces) return
        shownNetInterfaces = netInterfaces
        list.removeAllViews()
        if (netInterfaces.isEmpty()) {
            list.addView(TextView(requireContext()).apply { setText(R.string.stream_fragment_no_address) })
            return
        }
        netInterfaces.forEach { netInterface ->
            val url = netInterface.toUrl(Md_AppStateMachineImpl.DEFAULT_HTTP_PORT)
            val item = ItemDeviceAddressBinding.inflate(layoutInflater, list, false)
            item.textView7.text = netInterface.name
            item.tvItemDeviceAddress.text = url
            item.ivItemDeviceAddressCopy.contentDescription =
                getString(R.string.item_device_address_description_copy_address)
            item.ivItemDeviceAddressCopy.setOnClickListener { copyAddress(url) }
            item.ivItemDeviceAddressShare.contentDescription =
                getString(R.string.item_device_address_description_share_address)
            item.ivItemDeviceAddressShare.setOnClickListener { shareAddress(url) }
            list.addView(item.root)
        }
    }

    private fun copyAddress(url: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url))
        Toast.makeText(requireContext(), R.string.stream_fragment_copied, Toast.LENGTH_SHORT).show()
    }

    private fun shareAddress(url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.stream_fragment_share_address)))
    }
}
