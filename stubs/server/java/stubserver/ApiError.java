// Local stand-in for the cinema REST API (/api/v2/mobile/) and the inventory GraphQL endpoint: an error
// answer, sent as {"data":{"message"},"response":{"code","status"}} with a non-2xx HTTP status.
package stubserver;

class ApiError extends RuntimeException {
    final int http, code;

    ApiError(int http, int code, String message) {
        super(message);
        this.http = http;
        this.code = code;
    }
}
