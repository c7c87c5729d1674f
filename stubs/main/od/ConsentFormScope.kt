// Stand-in for the receiver scope of a consent-form builder lambda (a merged consent library's DSL scope) under the
// name app/consent/util/EmptyReceiverLambda.kt gives it. The lambda calls no member of it.
package od

class ConsentFormScope
