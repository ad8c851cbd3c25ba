// Stand-in for the sign-in SDK's server (com.ralrito.ssosdk network calls), which no registry serves.
// A plain local answerer: it issues a one-time code per user and accepts only that code; the other
// calls hand back the session it keeps for the user.
package com.ralrito.ssosdk.server;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class StandInServer implements Interceptor {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, JsonObject> USERS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code last issued to userId (what the text message would carry), or null. */
    public static synchronized String issuedCode(String userId) {
        return CODES.get(userId);
    }

    @Override
    public Response intercept(Chain chain) throws java.io.IOException {
        Request request = chain.request();
        JsonObject body = new JsonObject();
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = JsonParser.parseString(buffer.readUtf8()).getAsJsonObject();
        }
        String call = request.url().pathSegments().get(request.url().pathSize() - 1);
        synchronized (StandInServer.class) {
            return answer(request, call, body);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private Response answer(Request request, String call, JsonObject body) {
        String userId = str(body, "userId");
        JsonObject user = USERS.get(userId);
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", "200");
        switch (call) {
            case "signup":
            case "resendOtp":
                String code = String.format("%04d", RANDOM.nextInt(10000));
                CODES.put(userId, code);
                Log.i("SSO", "one-time code for " + userId + ": " + code);
                out.addProperty("statusMessage", "OTP sent");
                out.addProperty("isUserExist", user != null ? "1" : "0");
                return reply(request, 200, out);
            case "verifyOtp":
                if (!str(body, "otpCode").equals(CODES.get(userId))) return error(request, 400, "Invalid OTP");
                CODES.remove(userId);
                out.addProperty("isUserExist", user != null ? "1" : "0");
                return signedIn(request, out, userId, userId.contains("@") ? "mail" : "mobileNumber");
            case "socialLogin":
                out.addProperty("isUserExist", user != null ? "1" : "0");
                if (body.has("fullname")) body.addProperty("firstName", str(body, "fullname"));
                return signedIn(request, out, userId, "mail");
            default:
                if (user == null || !str(user, "authtoken").equals(str(body, "authtoken"))) {
                    return error(request, 401, "Invalid Session.");
                }
                if (call.equals("logout")) {
                    user.addProperty("authtoken", UUID.randomUUID().toString());
                    out.addProperty("statusMessage", "Logged out");
                    return reply(request, 200, out);
                }
                for (String key : new String[]{"firstName", "lastName", "dob", "address", "profileImage", "gender"}) {
                    if (body.has(key)) user.add(key.equals("profileImage") ? "userPicture" : key.equals("gender") ? "userGender" : key, body.get(key));
                }
                if (call.equals("updateDetails")) {
                    user.addProperty("firstName", str(body, "fullname"));
                    String contact = str(body, "phonemail");
                    user.addProperty(contact.contains("@") ? "mail" : "mobileNumber", contact);
                }
                out.addProperty("statusMessage", "Success");
                out.add("data", user);
                return reply(request, 200, out);
        }
    }

    private Response signedIn(Request request, JsonObject out, String userId, String contactKey) {
        JsonObject user = USERS.get(userId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", UUID.randomUUID().toString());
            user.addProperty("userID", userId);
            user.addProperty(contactKey, userId);
            user.addProperty("status", "1");
            user.addProperty("sessionName", "SESS");
            USERS.put(userId, user);
        }
        user.addProperty("authtoken", UUID.randomUUID().toString());
        user.addProperty("sessid", UUID.randomUUID().toString());
        out.addProperty("statusMessage", "Signed in");
        out.add("data", user);
        return reply(request, 200, out);
    }

    private Response error(Request request, int code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", String.valueOf(code));
        out.addProperty("statusMessage", message);
        return reply(request, code, out);
    }

    private Response reply(Request request, int code, JsonObject out) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(code == 200 ? "OK" : "Error")
                .body(ResponseBody.create(out.toString(), MediaType.get("application/json"))).build();
    }
}
