/*
 * Interprets a JSON server response after JsonHelper parses it. resolveStatus maps it to an
 * OrderCreateStatus, and fetchWithRetry reduces it to a Boolean and shows error dialogs on the
 * main thread. Both methods share retryCount: a token-refresh error below the limit refreshes the
 * token and then runs refreshAction, and the error after the limit gives up.
 */
package unnamed

import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RemoteSource(


    val tokenRefresher: TokenRefresher
) {
    /**
     * Shared by both methods: incremented on each token-refresh error handled below the limit, and
     * reset to 0 only when it reaches 3.
     */
    var retryCount = 0

    suspend fun resolveStatus(
        response: JSONObject?,
        refreshAction: suspend () -> Unit
    ): OrderCreateStatus {
        if (JsonHelper.isEmpty(response)) return OrderCreateStatus.EMPTY_RESPONSE
        val parsedResponse = JsonHelper.parse(response)
        if (!parsedResponse.isError) return OrderCreateStatus.SUCCESS
        if (parsedResponse.needsTokenRefresh) {
            // Example: with retryCount at 0, 1 and 2, a refresh runs and the count becomes 1, 2,
            // 3. The next token error sees 3, resets the count to 0 and gives up.
            if (retryCount >= 3) {
                retryCount = 0
                return OrderCreateStatus.TOKEN_REFRESH_FORBIDDEN
            } else {
                // The count rises before refresh is called, so it still counts if refresh or
                // refreshAction throws.
                retryCount++
                tokenRefresher.refresh()
                refreshAction.invoke()
                // UNKNOWN is also returned after a refresh was triggered, the same as for an
                // unrecognised error.
                return OrderCreateStatus.UNKNOWN
            }
        } else {
            if (parsedResponse.message == "INTERNET_CONNECTION_ERROR") {
                return OrderCreateStatus.NO_CONNECTION
            }
            return OrderCreateStatus.UNKNOWN
        }
    }

    /**
     * Returns false only for a non-error parsed response and true in every other case. noData is a
     * message resource id, where 0 means the data-missing case shows no dialog.
     */
    suspend fun fetchWithRetry(
        response: JSONObject?,
        isQuery: Boolean = true,
        noData: Int = 0,
        isReload: Boolean = false,
        refreshAction: suspend () -> Unit
    ): Boolean {
        if (JsonHelper.isEmpty(response)) return true

        val parsedResponse = JsonHelper.parse(response)
        val message = parsedResponse.message

        if (!parsedResponse.isError) return false

        if (parsedResponse.needsTokenRefresh) {
            if (retryCount >= 3) {
                retryCount = 0
                // When the limit is reached, the dialog shows the connection-error message rather
                // than a token message.
                withContext(Dispatchers.Main) {
                    showMessage(R.string.cellInfo_Error_CheckInternetConnection, isQuery)
                }
                return true
            } else {
                retryCount++
                tokenRefresher.refresh()
                refreshAction.invoke()
                return true
            }
        } else {
            when {
                message == "INTERNET_CONNECTION_ERROR" -> {
                    withContext(Dispatchers.Main) {
                        showMessage(R.string.cellInfo_Error_CheckInternetConnection, isQuery)
                    }
                    return true
                }

                (message == "Data not found" ||
                        message == "Required fields") && (noData != 0)
                -> {
                    // For missing or incomplete data, isReload is passed as the dialog flag in
                    // place of isQuery.
                    withContext(Dispatchers.Main) {
                        showMessage(noData, isReload)
                    }
                    return true
                }

                else -> return true
            }
        }
    }


    companion object {
        @JvmStatic
        fun showMessage(resId: Int, isQuery: Boolean) {
            // Failures while looking up the activity or showing the dialog are swallowed, so the
            // calling method still returns its result.
            try {
                DialogUtils.showResourceErrorDialog(
                    ContextComponentHolder.contextComponent.activity(),
                    resId,
                    false, isQuery, arrayOf(), 0,
                )
            } catch (e: Exception) {
                // ошибки показа диалога игнорируются
            }
        }
    }


}
