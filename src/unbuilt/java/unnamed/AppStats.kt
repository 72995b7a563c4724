/*
 * Carries request statistics: a sequence string, prior request counts overall, in session and per
 * format, session time and a consent-form figure, each under a zb4 key.
 */
package unnamed

data class AppStats(
  @field:zb4("seq_num") val sequenceNumber: String,
  @field:zb4("preqs") val priorRequestCount: Int,
  @field:zb4("preqs_in_session") val priorRequestInSessionCount: Int,
  @field:zb4("time_in_session") val timeInSessionMilliseconds: Long,
  @field:zb4("preqs_by_format") val priorRequestCountByFormat: Map<String, Int>,
  @field:zb4("consent_form_action_identifier") val numberOfConsentFormsShown: Int,
)
