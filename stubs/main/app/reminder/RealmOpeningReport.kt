// Stand-in for the Realm-internal call that the merged branch of RecordDbTask makes under the name
// AdRevenueReporter.report once a realm reference is opened (registering it with its owner). Nothing in
// the app runs that branch, so there is nothing to register.
package app.reminder

import app.ads.AdRevenueReporter
import app.database.ClassInfo

internal fun AdRevenueReporter.report(reference: ClassInfo) = reference.owner
