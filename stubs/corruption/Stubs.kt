// Stand-in for androidx DataStore's corruption handler (renamed corruption.*): only what this project uses.
package corruption

class CorruptionHandler
