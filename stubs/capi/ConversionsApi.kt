// Stand-ins for the analytics SDK's conversions-API bridge (not rebuilt): the field names and
// mappings the transform in DispatchRunnable (kind 19) reads, the sender's queue and credentials,
// and the response callback. Only the members called are here; the tables start empty.
package capi

/** Credentials the bridge sends with: set by the SDK's configuration, unset until then. */
class Credentials(val datasetId: String, val cloudBridgeUrl: String, val accessKey: String)

object CloudBridgeSender {
    lateinit var credentials: Credentials
    var transformedEvents: MutableList<Map<String, Any>> = mutableListOf()
    val acceptableResponseCodes: Set<Int> = setOf(200, 202)
}

enum class EventType { MOBILE_APP_INSTALL, CUSTOM, OTHER }

/** Fields of an app event as they arrive. */
enum class DataField(val rawValue: String) { USER_DATA("ud") }

/** Fields of a custom event as they arrive. */
enum class CustomEventField(val rawValue: String) { EVENT_NAME("_eventName"), EVENT_TIME("_logTime") }

/** Top-level fields that pass through unchanged. */
enum class ServerField(val rawValue: String) { EVENT_ID("event_id") }

/** Where a mapped app-event field goes: user data first, app data second. */
enum class DataSection { USER_DATA, APP_DATA }

enum class CustomSection { CUSTOM_DATA }

/** A field name on the sending side. */
class TargetField(val rawValue: String)

class SectionMapping(val section: DataSection, val target: TargetField)

class CustomMapping(val section: CustomSection?, val target: TargetField)

object EventTransformer {
    val dataFieldMappings: Map<DataField, SectionMapping> = emptyMap()
    val customFieldMappings: Map<CustomEventField?, CustomMapping> = emptyMap()
    val standardEventNames: Map<String, TargetField> = emptyMap()

    /** Values are sent as they are. */
    fun normalizeValue(value: Any, field: String): Any? = value
}

/** Told the answer to a batch of sent events; the stand-in does nothing with it. */
class ResponseHandler(val events: List<Map<String, Any>>, val kind: Int) : (String?, Int) -> Unit {
    override fun invoke(response: String?, code: Int) {}
}
