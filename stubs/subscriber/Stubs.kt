// Stand-in for firebase-sessions' session subscriber (not served here, renamed subscriber.*): only what this project uses.
package subscriber

interface Subscriber
