package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The app's activity-result contracts: kind 2 asks for a permission (input: its name; result:
 * granted), kind 3 starts an activity for its result (input: the intent; result: ActivityResult).
 */
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val permission = ActivityResultContracts.RequestPermission()
    private val activity = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any?): Intent =
        if (kind == 2) permission.createIntent(context, input as String) else activity.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (kind == 2) permission.parseResult(resultCode, intent) else activity.parseResult(resultCode, intent)
}
