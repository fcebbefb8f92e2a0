/*
 * Turns calls for products, the cart, payment methods, orders and categories into GraphQL POSTs
 * and returns the results through callbacks. Each public method picks a query and its variables
 * and passes them to makeRequest or makeRawRequest. Those two send the request with OkHttp and add
 * headers taken from the shared preferences. makeRequest checks the GraphQL errors, pulls out the
 * field aliased as response and returns it as a JSON string, which the public method then parses
 * into its own model with Gson. Any failure becomes a Result.failure whose message, when it
 * parses, is the message field of GalaxyInventoryErrorResponse.
 */
package com.sytenia.cinema.v2.repository

import android.content.SharedPreferences
import android.os.Build
import com.sytenia.cinema.v2.base.GalaxyInventoryGraphQlResponse
import com.sytenia.cinema.v2.extension.view.getString
import com.sytenia.cinema.v2.model.product.CartItemInput
import com.sytenia.cinema.v2.model.product.CategoriesQueryResponse
import com.sytenia.cinema.v2.model.product.CategoryItem
import com.sytenia.cinema.v2.model.product.PaymentMethod
import com.sytenia.cinema.v2.model.product.PlaceOrderInput
import com.sytenia.cinema.v2.model.product.PlaceOrderOutput
import com.sytenia.cinema.v2.model.product.ProductDetail
import com.sytenia.cinema.v2.model.product.ProductListOutput
import com.sytenia.cinema.v2.model.product.Quote
import com.sytenia.cinema.v2.model.product.UpdateCartItemInput
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * The preferences are the only state kept here. They are read again on every request for the
 * session-id and language headers, so a changed session or language applies to the next call
 * without building a new repository.
 */
class GalaxyInventoryRepository(
    var sharedPreferences: SharedPreferences
) {
    /**
     * Sends one GraphQL query and returns the unwrapped response as a JSON string, or a failure. A
     * new OkHttpClient is built on every call, so requests share no connection pool and no client
     * settings.
     */
    private fun makeRequest(
        query: String,
        variables: JSONObject,
        callback: (Result<String>) -> Unit
    ) {
        // The body takes the usual GraphQL form, {"query": ..., "variables": {...}}. Because
        // variables is put in as a JSONObject, it is sent as a nested object and not as a quoted
        // string.
        val json = JSONObject().apply {
            put("query", query)
            put("variables", variables)
        }

        val client = OkHttpClient()
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        // The URL comes from the cinema.graphql.url system property when that is set, and from the
        // built-in default when it is not. location falls back to vi when the key is absent and
        // also when a null is stored under it.
        val request = Request.Builder()
            .url(System.getProperty("cinema.graphql.url", "https://api.cinema.example/inventory/graphql"))
            .header("Content-Type", "application/json")
            .header("platform", "android")
            .header("clientid", "YOUR_CLIENT_ID")
            .header("session-id", "${sharedPreferences.getString("session-id")}")
            .header("location", sharedPreferences.getString("language", "vi") ?: "vi")
            .header("app_version", "3.5.26")
            .header("os_version", Build.VERSION.RELEASE)
            .post(requestBody)
            .build()

        // The call runs asynchronously, as with Call.enqueue, so the callback runs on OkHttp's
        // worker thread and not on the caller's thread. For each call, either onFailure or
        // onResponse runs.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Only transport errors arrive here. The HTTP status code is never read, so a 4xx
                // or 5xx response with a body goes through onResponse and is parsed the same way
                // as a 200.
                callback(Result.failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body into memory and consumes it, so it can be read
                // only once.
                val body = response.body?.string()
                val data = try {
                    // If the body is null, fromJson returns null. The errors access on the next
                    // line then throws a NullPointerException, and the catch below reports it as a
                    // failure.
                    val result = Gson().fromJson(
                        body,
                        GalaxyInventoryGraphQlResponse::class.java
                    )
                    // A non-null errors field decides the outcome even when data is also present.
                    // Its toString becomes the exception message, and the public methods later try
                    // to read that message as GalaxyInventoryErrorResponse JSON.
                    if (result.errors != null) {
                        throw Exception(result.errors.toString())
                    }
                    // The unwrapped response is serialized back to a JSON string so each caller
                    // can parse it into its own type. The success callback runs after the try, so
                    // a throw from it does not lead to a second call with a failure.
                    Gson().toJson(result.data?.response ?: "")
                } catch (e: Exception) {
                    // The return stops the success invoke below from also running after a failure
                    // has been reported.
                    callback.invoke(Result.failure(e))
                    return
                }
                // data is a JSON string here, not a model; each public method picks the type to
                // parse it into.
                callback.invoke(Result.success(data))
            }
        })
    }

    // Trả về nguyên body của response, không đọc "errors" hay "data.response"
    private fun makeRawRequest(
        query: String,
        variables: JSONObject,
        callback: (Result<String>) -> Unit
    ) {
        val json = JSONObject().apply {
            put("query", query)
            put("variables", variables)
        }

        val client = OkHttpClient()
        val requestBody =
            json.toString().toRequestBody("application/json".toMediaType())

        // These headers and the URL are the same as in makeRequest. A change to one builder has to
        // be copied to the other, or the two request paths will send different headers.
        val request = Request.Builder()
            .url(System.getProperty("cinema.graphql.url", "https://api.cinema.example/inventory/graphql"))
            .header("Content-Type", "application/json")
            .header("platform", "android")
            .header("clientid", "YOUR_CLIENT_ID")
            .header("session-id", "${sharedPreferences.getString("session-id")}")
            .header("location", sharedPreferences.getString("language", "vi") ?: "vi")
            .header("app_version", "3.5.26")
            .header("os_version", Build.VERSION.RELEASE)
            .post(requestBody)
            .build()

        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(Result.failure(e))
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string()
                // Any non-null body counts as success, whatever its HTTP status or GraphQL errors,
                // so callers have to check the body themselves.
                if (body != null) {
                    callback.invoke(Result.success(body))
                } else {
                    callback.invoke(Result.failure(Exception("Empty response body")))
                }
            }
        })
    }

    /**
     * Fetches one page of up to 999 products, optionally filtered by one category. For categoryId
     * = 5 the variables are {"input":{"page":1,"limit":999,"categoryIds":[5]}}. When categoryId is
     * null, the categoryIds key is left out entirely rather than sent as null.
     */
    fun getProductList(categoryId: Int? = null, callback: (Result<ProductListOutput>) -> Unit) {
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                put("page", 1)
                put("limit", 999)
                categoryId?.let { put("categoryIds", JSONArray().put(it)) }
            })
        }

        // The root field is aliased as response because makeRequest reads exactly data.response;
        // without the alias it would have nothing to unwrap.
        makeRequest(
            query = """query GetProducts(${'$'}input: FindProductsInput!) {
    response: products(input: ${'$'}input) {
        products {
            id
            name
            typeId
            description
            shortDescription
            visible
            enabled
            image
            slug
            price
            oldPrice
            createdAt
            updatedAt
            url
            variants
            children {
                id
                name
                typeId
                description
                shortDescription
                visible
                enabled
                image
                slug
                price
                oldPrice
                createdAt
                updatedAt
                url
                color {
                    id
                    code
                    name
                    colorCode
                }
                size {
                    id
                    code
                    name
                }
            }
        }
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked just above.
                    // runCatching turns a Gson parse error into a failure Result instead of an
                    // exception thrown on the OkHttp thread.
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, ProductListOutput::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    // The failure message is tried as GalaxyInventoryErrorResponse JSON, and plain
                    // text that fails to parse is passed on unchanged. Gson sets fields by
                    // reflection, so JSON that lacks message leaves it null despite its non-null
                    // type, and the Exception then has a null message.
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * Fetches one product by id. It requests gallery but not variants, the reverse of the field
     * list in getProductList.
     */
    fun getProductDetail(productId: Int, callback: (Result<ProductDetail>) -> Unit) {
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                put("id", productId)
            })
        }

        makeRequest(
            query = """query GetProduct(${'$'}input: FindProductInput!) {
    response: product(input: ${'$'}input) {
        id
        name
        typeId
        description
        shortDescription
        visible
        enabled
        image
        slug
        price
        oldPrice
        createdAt
        updatedAt
        gallery
        url
        children {
            id
            name
            typeId
            description
            shortDescription
            visible
            enabled
            image
            slug
            price
            oldPrice
            createdAt
            updatedAt
            url
            color {
                id
                code
                name
                colorCode
            }
            size {
                id
                code
                name
            }
        }
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, ProductDetail::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * Adds one item. The mutation takes an items array, so the single input is wrapped in a list
     * of one.
     */
    fun addProductToCart(request: CartItemInput, callback: (Result<Quote>) -> Unit) {
        val gson = Gson()
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                // Gson gives a JSON array string, and JSONArray parses it back so that it is put
                // in as a real array. Putting the string in directly would send it as a quoted
                // string value.
                put("items", JSONArray(gson.toJson(listOf(request))))
            })
        }

        // A success whose body fails to parse as a Quote reaches callback as a failure.
        makeRequest(
            query = """mutation AddProductToCart(${'$'}input: AddProductToCartInput!) {
    response: addProductToCart(input: ${'$'}input) {
        quoteId
        siteId
        memberId
        subtotal
        grandTotal
        pickupDate
        email
        phone
        name
        items {
            id
            qty
            productId
            productUrl
            productName
            productImage
            price
            total
            options
        }
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, Quote::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * Reads the current cart. The query has no variables, so the request carries nothing beyond
     * the headers, session-id among them.
     */
    fun getCart(callback: (Result<Quote>) -> Unit) {
        makeRequest(
            query = """query GetCart {
    response: cart {
        quoteId
        siteId
        memberId
        subtotal
        grandTotal
        pickupDate
        email
        phone
        name
        items {
            id
            qty
            productId
            productUrl
            productName
            productImage
            price
            total
            options
        }
    }
}""",
            variables = JSONObject(),
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, Quote::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * Removes one cart line by its id. For id = 12 the variables are {"input":{"items":[12]}}, a
     * list of one for the plural removeCartItems mutation.
     */
    fun removeCartItem(id: Int, callback: (Result<Quote>) -> Unit) {
        val gson = Gson()
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                put("items", JSONArray(gson.toJson(listOf(id))))
            })
        }

        makeRequest(
            query = """mutation RemoveCartItem(${'$'}input: RemoveCartItemsInput!) {
    response: removeCartItems(input: ${'$'}input) {
        quoteId
        siteId
        memberId
        subtotal
        grandTotal
        pickupDate
        email
        phone
        name
        items {
            id
            qty
            productId
            productUrl
            productName
            productImage
            price
            total
            options
        }
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, Quote::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * Uses the same wrapping as addProductToCart, with one UpdateCartItemInput in a one-element
     * items array. The result is the Quote that the mutation returns.
     */
    fun updateCartItem(request: UpdateCartItemInput, callback: (Result<Quote>) -> Unit) {
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                put("items", JSONArray(Gson().toJson(listOf(request))))
            })
        }

        makeRequest(
            query = """mutation UpdateCartItem(${'$'}input: UpdateCartItemsInput!) {
    response: updateCartItems(input: ${'$'}input) {
        quoteId
        siteId
        memberId
        subtotal
        grandTotal
        pickupDate
        email
        phone
        name
        items {
            id
            qty
            productId
            productUrl
            productName
            productImage
            price
            total
            options
        }
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, Quote::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * The response is a JSON array rather than an object, so it is parsed as a list instead of a
     * model class.
     */
    fun getPaymentMethods(callback: (Result<ArrayList<PaymentMethod>>) -> Unit) {
        makeRequest(
            query = """query GetPaymentMethods {
    response: paymentMethods {
        name
        code
        image
        description
    }
}""",
            variables = JSONObject(),
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching<ArrayList<PaymentMethod>> {
                        // The TypeToken subclass keeps the generic type ArrayList<PaymentMethod>,
                        // which erasure would otherwise drop. The explicit type argument on
                        // runCatching fixes the type that fromJson infers for its result.
                        Gson().fromJson(response, object : TypeToken<ArrayList<PaymentMethod>>() {}.type)
                    })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * The whole request becomes input, field for field. Gson leaves out null fields by default, so
     * unset fields are omitted rather than sent as null.
     */
    fun placeOrder(request: PlaceOrderInput, callback: (Result<PlaceOrderOutput>) -> Unit) {
        val variables = JSONObject().apply {
            put("input", JSONObject(Gson().toJson(request)))
        }

        makeRequest(
            query = """mutation PlaceOrder(${'$'}input: PlaceOrderInput!) {
    response: placeOrder(input: ${'$'}input) {
        payUrl
        deeplink
        qrcode
        extra
    }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    callback(runCatching { Gson().fromJson(response, PlaceOrderOutput::class.java) })
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * This uses makeRawRequest because the query does not alias its root as "response". The raw body
     * is parsed here, and the list is read from data.categories.
     */
    fun getCategories(limit: Int = 20, callback: (Result<List<CategoryItem>>) -> Unit) {
        // limit defaults to 20. Unlike getProductList, no page is sent.
        val variables = JSONObject().apply {
            put("input", JSONObject().apply {
                put("limit", limit)
            })
        }

        makeRawRequest(
            query = """query GetCategories(${'$'}input: FindCategoriesInput!) {
  categories(input: ${'$'}input) {
    id
    slug
    name
  }
}""",
            variables,
            callback = {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    try {
                        val result = Gson().fromJson(response, CategoriesQueryResponse::class.java)
                        // A body with no data or no categories, including one that carries only
                        // errors, yields a successful empty list, because makeRawRequest does not
                        // inspect errors.
                        callback(Result.success(result.data?.categories ?: emptyList()))
                    } catch (e: Exception) {
                        // As with the makeRequest callers, a parse failure here is reported as a
                        // failure.
                        callback(Result.failure(e))
                    }
                }
                it.exceptionOrNull()?.let { e ->
                    val message = e.message ?: "Lỗi không xác định"
                    // Failures here come from makeRawRequest, so they are transport errors or the
                    // empty-body exception. Their messages are still tried as JSON the same way as
                    // in the other methods.
                    try {
                        val error = Gson().fromJson(message, GalaxyInventoryErrorResponse::class.java)
                        callback(Result.failure(Exception(error.message)))
                    } catch (_: Exception) {
                        callback(Result.failure(Exception(message)))
                    }
                }
            }
        )
    }

    /**
     * The JSON form tried on a failure's message text; only message is read from it when the parse
     * succeeds.
     */
    data class GalaxyInventoryErrorResponse(
        val message: String,
        val code: String,
    )

}
