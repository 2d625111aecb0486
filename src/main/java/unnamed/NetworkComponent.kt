package unnamed

import com.tellenex.network.RetrofitService

/** The DI component of the backend API. */
interface NetworkComponent {
    fun retrofitService(): RetrofitService
}
