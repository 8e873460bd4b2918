// Part of the stand-in for Firebase Functions (not served): the server's callables the app calls,
// written from what their callers send and then read. Each runs as one Firestore transaction for
// the signed-in user and answers {successful, code} (code: 200 done, 400 not valid, 404 not found,
// 409 already used).
//  - purchases-purchaseFree {patternId}: a pattern whose document says free is added to
//    Users/{uid}/Patterns/INDEX (patterns.{patternId}, with purchasedAt); any other pattern fails.
//  - useCoupon {couponId, patternId}: an unclaimed coupon of the user's, within its time frame and
//    valid for the pattern (the rules of CouponDto.isValidForPattern), adds that one pattern to the
//    index and is marked claimed.
//  - redeemCode {campaignCode}: copies the coupons of Campaigns/{campaignCode} to
//    Users/{uid}/Coupons, unclaimed, once per user.
//  - redeemAndClaimCode {campaignCode}: the same, and each freeSpecificPattern coupon within its
//    time frame is claimed at once for its own pattern.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Callables {
    private Callables() {}

    static Task<HttpsCallableResult> call(String name, Object data) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The Functions SDK reports a callable's errors as FirebaseFunctionsException carrying a
        // Code; here they are a plain FirebaseException, with the code only as the first word of
        // the message.
        if (user == null) return Tasks.forException(new FirebaseException("UNAUTHENTICATED: " + name + " needs a signed-in user"));
        Map<?, ?> args = data instanceof Map ? (Map<?, ?>) data : new HashMap<>();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String uid = user.getUid();
        Transaction.Function<HashMap<String, Object>> body;
        switch (name) {
            case "purchases-purchaseFree":
                body = tx -> purchaseFree(tx, db, uid, (String) args.get("patternId"));
                break;
            case "useCoupon":
                body = tx -> useCoupon(tx, db, uid, (String) args.get("couponId"), (String) args.get("patternId"));
                break;
            case "redeemCode":
                body = tx -> redeem(tx, db, uid, (String) args.get("campaignCode"), false);
                break;
            case "redeemAndClaimCode":
                body = tx -> redeem(tx, db, uid, (String) args.get("campaignCode"), true);
                break;
            default:
                return Tasks.forException(new FirebaseException("NOT_FOUND: no function " + name));
        }
        Task<HashMap<String, Object>> done = db.runTransaction(body);
        // The returned task is already complete, unlike the SDK's network call, and a failed
        // transaction's own exception, such as the FirebaseFirestoreException from purchaseFree,
        // is passed on without being wrapped in a FirebaseFunctionsException.
        return done.isSuccessful() ? Tasks.forResult(new HttpsCallableResult(done.getResult())) : Tasks.forException(done.getException());
    }

    private static HashMap<String, Object> result(boolean successful, int code) {
        HashMap<String, Object> out = new HashMap<>();
        out.put("successful", successful);
        out.put("code", code);
        return out;
    }

    private static DocumentReference pattern(FirebaseFirestore db, String patternId) {
        return db.collection("Patterns").document(patternId);
    }

    private static HashMap<String, Object> purchaseFree(Transaction tx, FirebaseFirestore db, String uid, String patternId)
            throws FirebaseFirestoreException {
        DocumentSnapshot pattern = tx.get(pattern(db, patternId));
        if (!pattern.exists() || !Boolean.TRUE.equals(pattern.getBoolean("free"))) {
            throw new FirebaseFirestoreException("FAILED_PRECONDITION: pattern " + patternId + " is not free");
        }
        List<DocumentSnapshot> granted = new ArrayList<>();
        granted.add(pattern);
        grant(tx, db, uid, granted);
        return result(true, 200);
    }

    private static HashMap<String, Object> useCoupon(Transaction tx, FirebaseFirestore db, String uid, String couponId, String patternId)
            throws FirebaseFirestoreException {
        DocumentReference couponRef = db.collection("Users").document(uid).collection("Coupons").document(couponId);
        DocumentSnapshot coupon = tx.get(couponRef);
        if (!coupon.exists()) return result(false, 404);
        if (coupon.getTimestamp("claimedAt") != null) return result(false, 409);
        if (!inTimeframe(coupon.getTimestamp("validFrom"), coupon.getTimestamp("validTo"))) return result(false, 400);
        DocumentSnapshot pattern = tx.get(pattern(db, patternId));
        if (!pattern.exists()) return result(false, 404);
        if (!validFor(coupon, pattern)) return result(false, 400);
        List<DocumentSnapshot> granted = new ArrayList<>();
        granted.add(pattern);
        grant(tx, db, uid, granted);
        tx.update(couponRef, "claimedAt", Timestamp.now());
        return result(true, 200);
    }

    /** The rules of CouponDto.isValidForPattern; a designer matches through any translation. */
    private static boolean validFor(DocumentSnapshot coupon, DocumentSnapshot pattern) {
        String type = coupon.getString("type");
        if ("freePattern".equals(type)) return true;
        if ("freeSpecificPattern".equals(type)) return pattern.getId().equals(coupon.getString("patternId"));
        if (!"freePatternFromDesigner".equals(type)) return false;
        String designerId = coupon.getString("designerId");
        if (designerId == null || designerId.trim().isEmpty()) return false;
        Object translations = pattern.toObject(HashMap.class).get("translations");
        if (!(translations instanceof Map)) return false;
        for (Object t : ((Map<?, ?>) translations).values()) {
            Object designer = t instanceof Map ? ((Map<?, ?>) t).get("designer") : null;
            if (designer instanceof Map && designerId.equals(((Map<?, ?>) designer).get("id"))) return true;
        }
        return false;
    }

    /** Both bounds must be set; each is inclusive. */
    private static boolean inTimeframe(Object from, Object to) {
        if (!(from instanceof Timestamp) || !(to instanceof Timestamp)) return false;
        Timestamp now = Timestamp.now();
        return now.compareTo((Timestamp) from) >= 0 && now.compareTo((Timestamp) to) <= 0;
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> redeem(Transaction tx, FirebaseFirestore db, String uid, String code, boolean claim)
            throws FirebaseFirestoreException {
        DocumentSnapshot campaign = tx.get(db.collection("Campaigns").document(code));
        if (!campaign.exists()) return result(false, 404);
        Object listed = campaign.toObject(HashMap.class).get("coupons");
        List<Object> coupons = listed instanceof List ? (List<Object>) listed : new ArrayList<>();
        CollectionReference mine = db.collection("Users").document(uid).collection("Coupons");
        // Coupon ids are code-index, so a second redeem of the same code finds the first coupon.
        if (coupons.isEmpty() || tx.get(mine.document(code + "-0")).exists()) return result(false, 409);
        List<DocumentSnapshot> granted = new ArrayList<>();
        List<HashMap<String, Object>> copies = new ArrayList<>();
        for (Object c : coupons) {
            HashMap<String, Object> coupon = c instanceof Map ? new HashMap<>((Map<String, Object>) c) : new HashMap<>();
            coupon.remove("id");
            coupon.put("campaignCode", code);
            coupon.put("claimedAt", null);
            Object patternId = coupon.get("patternId");
            if (claim && "freeSpecificPattern".equals(coupon.get("type")) && patternId instanceof String
                    && inTimeframe(coupon.get("validFrom"), coupon.get("validTo"))) {
                DocumentSnapshot pattern = tx.get(pattern(db, (String) patternId));
                if (pattern.exists()) {
                    granted.add(pattern);
                    coupon.put("claimedAt", Timestamp.now());
                }
            }
            copies.add(coupon);
        }
        if (!granted.isEmpty()) grant(tx, db, uid, granted);
        for (int i = 0; i < copies.size(); i++) tx.set(mine.document(code + "-" + i), copies.get(i));
        return result(true, 200);
    }

    /** Adds the patterns (their fields and purchasedAt) to Users/{uid}/Patterns/INDEX. */
    @SuppressWarnings("unchecked")
    private static void grant(Transaction tx, FirebaseFirestore db, String uid, List<DocumentSnapshot> patterns)
            throws FirebaseFirestoreException {
        DocumentReference index = db.collection("Users").document(uid).collection("Patterns").document("INDEX");
        DocumentSnapshot current = tx.get(index);
        HashMap<String, Object> doc = current.exists() ? current.toObject(HashMap.class) : new HashMap<>();
        Object had = doc.get("patterns");
        HashMap<String, Object> owned = had instanceof Map ? new HashMap<>((Map<String, Object>) had) : new HashMap<>();
        for (DocumentSnapshot p : patterns) {
            HashMap<String, Object> entry = p.toObject(HashMap.class);
            entry.put("purchasedAt", Timestamp.now());
            owned.put(p.getId(), entry);
        }
        doc.put("patterns", owned);
        tx.set(index, doc);
    }
}
