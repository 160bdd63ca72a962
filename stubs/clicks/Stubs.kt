// Stand-in for a Firebase In-App Messaging click handler (made-up package clicks): only the members this project calls.
package clicks

class ClickHandler
