/*
 * Exercises the DeadlineClient license-endpoint and metered-product operations against a
 * DeadlineStandIn that is started per test instance and whose endpointUrl the client is built
 * with. Each test takes one of two paths. Some create data through the client and then read
 * standIn.records by a path-like key. Others seed records or route fixed answers on standIn and
 * then check what the client returns or throws. JUnit Jupiter makes a new instance for each test
 * method by default, so every test gets its own standIn and client, and stop closes both
 * afterwards.
 */
package aws.sdk.kotlin.services.deadline

import aws.sdk.kotlin.services.deadline.model.*
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DeadlineStandIn

class LicenseEndpointsTest {
    /**
     * Started during construction and declared before the client, so it is already running when
     * the next initializer reads its endpointUrl.
     */
    private val standIn = DeadlineStandIn().start()
    private val client = DeadlineClient(standIn.endpointUrl)

    /**
     * Runs after every test, including failing ones, so no standIn or client outlives the test
     * that made it.
     */
    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    /**
     * Returns only the new id, which callers use as a records key suffix or as the label for later
     * calls; the fixed subnet and security group lists are what the assertions compare against.
     */
    private suspend fun create(vpcId: String) = client.createLicenseEndpoint(CreateLicenseEndpointRequest {
        this.vpcId = vpcId
        subnetIds = listOf("subnet-1", "subnet-2")
        securityGroupIds = listOf("sg-1")
    }).licenseEndpointId

    @Test
    fun createLicenseEndpointStoresTheBody() = runBlocking {
        val id = create("vpc-1")
        // Records are keyed by resource path without a leading slash, so the returned id finds
        // exactly the body the client sent; the !! fails the test if nothing was stored.
        val record = standIn.records["license-endpoints/$id"]!!
        assertEquals("vpc-1", record["vpcId"])
        assertEquals(listOf("subnet-1", "subnet-2"), record["subnetIds"])
    }

    @Test
    fun getLicenseEndpoint() = runBlocking {
        val id = create("vpc-1")
        val endpoint = client.getLicenseEndpoint(GetLicenseEndpointRequest { licenseEndpointId = id })
        assertEquals(id, endpoint.licenseEndpointId)
        assertEquals("vpc-1", endpoint.vpcId)
        assertEquals(listOf("sg-1"), endpoint.securityGroupIds)
    }

    @Test
    fun listLicenseEndpointsAcrossPages() = runBlocking {
        val ids = listOf(create("vpc-1"), create("vpc-2"), create("vpc-3"))
        // Three endpoints with maxResults 2 split into 2 then 1: the first page carries a
        // nextToken, and feeding it back returns the last endpoint and a null token, with creation
        // order kept across both pages.
        val first = client.listLicenseEndpoints(ListLicenseEndpointsRequest { maxResults = 2 })
        val second = client.listLicenseEndpoints(ListLicenseEndpointsRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(ids, (first.licenseEndpoints + second.licenseEndpoints).map { it.licenseEndpointId })
        assertEquals(listOf("vpc-1", "vpc-2"), first.licenseEndpoints.map { it.vpcId })
        assertNull(second.nextToken)
    }

    @Test
    fun deleteLicenseEndpointThenGetIsNotFound() = runBlocking {
        val id = create("vpc-1")
        client.deleteLicenseEndpoint(DeleteLicenseEndpointRequest { licenseEndpointId = id })
        // assertThrows takes a plain lambda, so the suspend call needs its own nested runBlocking
        // inside the outer one.
        val ex = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getLicenseEndpoint(GetLicenseEndpointRequest { licenseEndpointId = id }) }
        }
        // The body's resourceId, the error code and the HTTP status all surface on the typed
        // exception.
        assertEquals(id, ex.resourceId)
        assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.errorCode)
        assertEquals(404, ex.sdkErrorMetadata.protocolResponse?.status?.value)
    }

    @Test
    fun listMeteredProductsOfAnEndpoint() = runBlocking {
        standIn.seed("license-endpoints/le-1/metered-products/p1", mapOf("productId" to "p1", "family" to "maya", "vendor" to "v", "port" to 2701))
        standIn.seed("license-endpoints/le-1/metered-products/p2", mapOf("productId" to "p2", "family" to "nuke", "vendor" to "v", "port" to 2702))
        // p3 sits under le-2, so listing le-1 must return only p1 and p2, in seeded order.
        standIn.seed("license-endpoints/le-2/metered-products/p3", mapOf("productId" to "p3"))
        val products = client.listMeteredProducts(ListMeteredProductsRequest { licenseEndpointId = "le-1" }).meteredProducts
        assertEquals(listOf("p1", "p2"), products.map { it.productId })
        assertEquals(listOf(2701, 2702), products.map { it.port })
    }

    @Test
    fun listAvailableMeteredProducts() = runBlocking {
        standIn.seed("metered-products/p1", mapOf("productId" to "p1", "family" to "maya"))
        standIn.seed("metered-products/p2", mapOf("productId" to "p2", "family" to "nuke"))
        val response = client.listAvailableMeteredProducts(ListAvailableMeteredProductsRequest {})
        assertEquals(listOf("maya", "nuke"), response.meteredProducts.map { it.family })
    }

    @Test
    fun errorAnswersBecomeTypedOrPlainExceptions() {
        // route fixes the answer for one method and path; the third Answer argument is the error
        // code the client maps to an exception type.
        standIn.route("GET", "license-endpoints/busy") {
            DeadlineStandIn.Answer(429, mapOf("message" to "slow down", "serviceCode" to "deadline", "quotaCode" to "q-1"), "ThrottlingException")
        }
        standIn.route("GET", "license-endpoints/odd") { DeadlineStandIn.Answer(418, mapOf("message" to "no such code"), "TeapotException") }
        // A body that is not a JSON object cannot be read as an error, so the client throws the
        // base DeadlineException with a parse message and keeps the underlying failure as its
        // cause.
        standIn.route("GET", "license-endpoints/garbled") { DeadlineStandIn.Answer(500, "not an object") }
        val throttled = assertThrows<ThrottlingException> { get("busy") }
        assertEquals("slow down", throttled.message)
        assertEquals("q-1", throttled.quotaCode)
        val plain = assertThrows<DeadlineException> { get("odd") }
        // An unrecognized code falls back to exactly DeadlineException, not a subclass, while the
        // code itself is still kept in the error metadata.
        assertEquals(DeadlineException::class, plain::class)
        assertEquals("TeapotException", plain.sdkErrorMetadata.errorCode)
        val unreadable = assertThrows<DeadlineException> { get("garbled") }
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertTrue(unreadable.cause != null)
    }

    /**
     * Blocking wrapper so the assertThrows lambdas above can call getLicenseEndpoint without their
     * own runBlocking.
     */
    private fun get(id: String) = runBlocking { client.getLicenseEndpoint(GetLicenseEndpointRequest { licenseEndpointId = id }) }

    @Test
    fun nullPathLabelFailsBeforeSending() {
        // A null licenseEndpointId is rejected while the URI is built, before any request is sent,
        // which the empty records confirm.
        val ex = assertThrows<IllegalArgumentException> { runBlocking { client.deleteLicenseEndpoint(DeleteLicenseEndpointRequest {}) } }
        assertEquals("licenseEndpointId is bound to the URI and must not be null", ex.message)
        assertTrue(standIn.records.isEmpty())
    }
}
