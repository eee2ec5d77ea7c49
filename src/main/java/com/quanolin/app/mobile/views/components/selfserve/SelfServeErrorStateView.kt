/*
 * A LinearLayout that inflates its layout with data binding and displays the image, title and
 * description of a SelfServeErrorType. Assigning errorType pushes those values into the bound
 * views. The binding receives this view as its self variable. onTryAgainButtonTapped forwards to
 * the optional listener and does nothing when none is set.
 */
package com.quanolin.app.mobile.views.components.selfserve

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quanolin.app.mobile.R
import com.quanolin.app.mobile.databinding.SelfServeErrorStateLayoutBinding
import com.quanolin.app.mobile.models.SelfServeErrorType

class SelfServeErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs) {
    interface Listener {
        fun onTryAgainButtonTapped()
    }

    private val binding: SelfServeErrorStateLayoutBinding
    var listener: Listener? = null

    /**
     * The initializer assigns the field directly, so this setter does not run at construction. The
     * bound views keep their layout defaults until errorType is assigned.
     */
    var errorType: SelfServeErrorType = SelfServeErrorType.CONNECTION_ERROR
        set(value) {
            field = value
            binding.imageView.setImageResource(value.imageId)
            binding.titleTextView.setText(value.title)
            binding.messageTextView.setText(value.description)
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true as attachToRoot adds the inflated layout as a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.self_serve_error_state_layout, this, true)
        binding.self = this
    }

    fun onTryAgainButtonTapped() {
        listener?.onTryAgainButtonTapped()
    }
}
