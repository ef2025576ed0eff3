// Stand-in for the app's web backend: a rule that fails. The dispatcher answers it as the envelope
// {code, message} with the code and message given here (HTTP 200, as the app reads the envelope).
package backend;

public class ApiError extends RuntimeException {
    /** Codes used across the areas; the message tells the person what went wrong. */
    public static final int BAD_REQUEST = 400, TOKEN = 401, BALANCE = 402, FORBIDDEN = 403,
            NOT_FOUND = 404, CONFLICT = 409, CODE = 410, UNAVAILABLE = 503;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static ApiError empty(String field) { return new ApiError(BAD_REQUEST, field + "不能为空"); }
    public static ApiError notFound(String what) { return new ApiError(NOT_FOUND, what + "不存在"); }
    public static ApiError forbidden(String why) { return new ApiError(FORBIDDEN, why); }
    public static ApiError conflict(String why) { return new ApiError(CONFLICT, why); }
    public static ApiError bad(String why) { return new ApiError(BAD_REQUEST, why); }
}
