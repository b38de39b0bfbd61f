package unnamed

/** The app's one HTTP client for the live session and its sockets (with the backend rewrite of *.example hosts). */
object NetworkClients {
    @JvmField
    val shared: AppContext = AppContext(okhttp3.OkHttpClient.Builder().addInterceptor(BackendEndpoint.interceptor))
}
