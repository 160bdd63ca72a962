// Stand-in for a crash report request (made-up package crash): only the members this project calls.
package crash

class ReportRequest
