/*
 * Shows a confirmation dialog built from the warning layout, with an OK button and a Cancel button
 * whose visibility follows whether a label was passed. The resource-id overload resolves its ids
 * to strings and forwards to the string overload, so both share one path. Each button first
 * dismisses the dialog and then runs its optional callback.
 */
package renrora.co.il.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import renrora.co.il.R
import renrora.co.il.databinding.DialogWarningBinding

object DialogUtil {

    fun showConfirmDialog(
        context: Context,
        message: String,
        okButton: String? = "OK",
        onOkButtonClick: OnDialogButtonClick? = null,
        cancelButton: String? = null,
        onCancelButtonClick: OnDialogButtonClick? = null
    ) {
        val builder = AlertDialog.Builder(context)
        val binding: DialogWarningBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_warning, null, false)
        builder.setView(binding.root)
        binding.tvMessage.text = message
        val dialog: AlertDialog = builder.create()

        // With the defaults only OK shows; passing null for okButton while cancelButton stays null
        // hides both buttons, leaving a message that only closes by system means, if at all.
        if (okButton == null)
            binding.btnOk.gone()
        else
            binding.btnOk.visible()

        if (cancelButton == null)
            binding.btnCancel.gone()
        else
            binding.btnCancel.visible()

        binding.btnOk.setOnClickListener {
            // Dismissing first means the callback runs with the dialog already closed, so it may
            // open another dialog.
            dialog.dismiss()
            onOkButtonClick?.onClick()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onCancelButtonClick?.onClick()
        }

        dialog.show()
    }

    fun showConfirmDialog(
        context: Context,
        @StringRes messageId: Int,
        @StringRes okButtonId: Int? = R.string.ok,
        onOkButtonClick: OnDialogButtonClick? = null,
        @StringRes cancelButtonId: Int? = null,
        onCancelButtonClick: OnDialogButtonClick? = null
    ) {
        val message = context.getString(messageId)
        // A null id stays null, which hides that button in the string overload.
        val okButton = okButtonId?.let { context.getString(it) }
        val cancelButton = cancelButtonId?.let { context.getString(it) }

        showConfirmDialog(context, message, okButton, onOkButtonClick, cancelButton, onCancelButtonClick)
    }
    interface OnDialogButtonClick {
        fun onClick()
    }
}
