package app.myplants

/** A My plants row's actions (open, remind, edit) reach their screen through this. */
class RecordListener(val fragment: MyPlantsFragment2)
