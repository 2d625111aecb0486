package unnamed

/**
 * The main version's backend client is RetrofitService (same fields: app, the lazily made upload
 * manager, createApi with firstLiner/multipart/extra parameters).
 */
typealias NumerologyApiClient = com.tellenex.network.RetrofitService
