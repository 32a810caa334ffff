// Stand-in for the work manager's log tags.
package workertags

object WorkerTags { const val TAG = "WM-ConstraintTrkngWrkr" }
