/*
 * Sends a chosen user's values to RetrofitService.sendCheck and records the outcome through
 * AppStateHolder. The leading string and the two floats are joined into one semicolon-separated
 * key, which is sent with the Int values and the sign number. A true reply sets the server name
 * and runs SaveUserBlock with the original arguments, and a false reply runs FailureBlock.
 */
package unnamed

import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment
import com.tellenex.network.RetrofitService

object ArrayHelper {
    suspend fun saveChosenUser(
        startLambda: String?,
        endLambda: Float?,
        progressLambda: Float?,
        action: RetrofitService,
        tips: String,
        context: Int,
        status: Int,
        contentDescription: Int,
        detail: Int,
        items: Int,
        category: Int,
        error: Int,
        id: ZodiacSign?,
        key: ChooseUserFragment
    ) {
        // A null float becomes an empty field, while a null startLambda is appended as the text
        // null. For start "a", end 1.5 and progress null, the key is a;1.5;.
        var str = endLambda?.toString() ?: ""
        var str2 = progressLambda?.toString() ?: ""
        val stringBuilder = StringBuilder()
        stringBuilder.append(startLambda)
        stringBuilder.append(";")
        stringBuilder.append(str)
        stringBuilder.append(";")
        stringBuilder.append(str2)
        val keyFormat = stringBuilder.toString()
        // The sign number is null when no ZodiacSign is given.
        val sign = id?.number
        val it = action
        val userId = tips
        val lifePath = context
        val destiny = status
        val soul = contentDescription
        val personalDay = detail
        val personalMonth = items
        val personalYear = category
        val compatibilityNumber = error
        val partnerSign = sign
        // The key goes in seventh, between items and category. Any exception from sendCheck
        // reaches the caller, because nothing here catches it.
        val success = it.sendCheck(userId, lifePath, destiny, soul, personalDay, personalMonth, keyFormat, personalYear, compatibilityNumber, partnerSign)
        if (success) {
            // A failing repository update is swallowed so that SaveUserBlock still runs.
            try {
                val identifier = userId
                AppComponents.getDefaultHolder().userRepository().setUserServerName(identifier)
            } catch (th: Exception) {
            }

            AppStateHolder.runBlock(SaveUserBlock(tips, context, status, contentDescription, category, startLambda, endLambda, progressLambda, items, detail, id, key))
        } else {
            AppStateHolder.runBlock(FailureBlock(1, null, 0.toByte()))
        }
    }
}
