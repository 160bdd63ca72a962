// Stand-in for the InMobi SDK's com.inmobi.commons.core.configs (not served here): only the members this project calls.
package com.inmobi.commons.core.configs

class AdConfig
