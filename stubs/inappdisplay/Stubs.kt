// Stand-in for Firebase In-App Messaging's display callbacks (made-up package inappdisplay): only the members this project calls.
package inappdisplay

class DisplayCallbacks(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?)
