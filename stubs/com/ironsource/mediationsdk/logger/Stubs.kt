// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.logger (not served here): only the members this project calls.
package com.ironsource.mediationsdk.logger

class IronSourceError
