// Stand-in for ML Kit task internals renamed under detection (not served here): only the members this project calls.
package detection

class DetectionCall

class DetectionResource
