// Stand-in for Firebase's UI-thread executor under a made-up package executors: the served class itself.
package executors

typealias UiThreadExecutor = com.google.firebase.concurrent.UiExecutor
