/*
 * Tests the account flow of PaymentManager against the in-process GameServer. Calls go through
 * `UnityExample.call`, or through `PayTests.next`, which returns the message for the expected
 * outcome; `parse` and `state` then read its payload. Name ascending order and the a_ to g_
 * prefixes make the methods one sequence. a_ starts and inits the SDK and stores the new account
 * id in `account`, and later methods rely on that login, the disk token and the server state it
 * leaves. `forgetSession` and `diskToken` let a test imitate a restart and see what persisted.
 */
package com.evlanor.massuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlanor.base.MassUtil;
import com.evlanor.base.userpayment.MassAutoLoginResult;
import com.evlanor.base.userpayment.MassBindTransferCodeResult;
import com.evlanor.base.userpayment.MassCheckLoginResult;
import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.MassGenerateTransferCodeResult;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;
import com.evlanor.example.UnityExample;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import gameserver.GameServer;

// The methods share one SDK init and one game-server account, in name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {
    /**
     * Set by a_ and compared against by every later method.
     */
    static long account;

    static String diskToken() {
        // Reads with the same file name and key that PaymentManager saves under; a_ and b_ compare
        // it with the in-memory token, and c_ expects null after logout.
        return MassUtil.massreadDiskData(PaymentManager.instance.activity, PaymentManager.saveFileName, PaymentManager.saveKey);
    }

    static void forgetSession() { // what a restart does: the in-memory session is gone, the disk token stays
        PaymentManager.instance.sessionToken = null;
        // -1 is what `getGameAccountId` reports when logged out, as a_ shows before init.
        PaymentManager.instance.gameAccountId = -1;
    }

    /**
     * Reflection reads the public static String of MassStrings named `name`, so d_ compares
     * against the constant's actual value.
     */
    static String type(String name) throws Exception {
        return (String) MassStrings.class.getField(name).get(null);
    }

    @Test
    public void a_autoLoginMakesADeviceAccountThatARestartFindsAgain() throws Exception {
        UnityExample.start();
        // Before init, the SDK already answers as logged out: false and "-1".
        assertEquals(false, UnityExample.call("[\"isLogin\"]"));
        assertEquals("-1", UnityExample.call("[\"getGameAccountId\"]"));
        UnityExample.init(UnityExample.CONFIG);
        MassAutoLoginResult first = PayTests.parse(PayTests.next(MassStringsNext.AUTO_LOGIN_SUCCESS, "[\"autoLoginAsync\", false]"), MassAutoLoginResult.class);
        // The first auto login on this device creates a new account on the server.
        assertTrue(first.isNew);
        account = first.gameAccountId;
        assertEquals(true, UnityExample.call("[\"isLogin\"]"));
        assertEquals(Long.toString(account), UnityExample.call("[\"getGameAccountId\"]"));
        // LoginResultCallback keeps the session token on disk
        assertEquals(UnityExample.call("[\"getSessionToken\"]"), diskToken());

        // After the session is forgotten, the second auto login must find the same account through
        // the disk token, report it as not new and leave the server with one account.
        forgetSession();
        MassAutoLoginResult again = PayTests.parse(PayTests.next(MassStringsNext.AUTO_LOGIN_SUCCESS, "[\"autoLoginAsync\", false]"), MassAutoLoginResult.class);
        assertEquals(account, again.gameAccountId);
        assertFalse(again.isNew);
        assertEquals(1, GameServer.state.accounts.size());
    }

    @Test
    public void b_checkLoginRules() throws Exception {
        // Cleared so the log search below sees only this test's lines.
        ShadowLog.clear();
        MassCheckLoginResult ok = PayTests.parse(PayTests.next(MassStringsNext.CHECK_LOGIN_SUCCESS, "[\"checkLoginAsync\"]"), MassCheckLoginResult.class);
        assertEquals(account, ok.gameAccountId);
        // the cached session token stays out of the system log
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(diskToken())));

        // a token the server does not know: the server's failure, nothing local changes
        MassUtil.masssaveDiskData(PaymentManager.instance.activity, PaymentManager.saveFileName, PaymentManager.saveKey, "unknown-token");
        forgetSession();
        // The server's code reaches the caller unchanged, the disk token stays and the client
        // remains logged out.
        assertEquals(GameServer.BAD_TOKEN, PayTests.state(PayTests.next(MassStringsNext.CHECK_LOGIN_FAIL, "[\"checkLoginAsync\"]")).massgetCode());
        assertEquals("unknown-token", diskToken());
        assertEquals(false, UnityExample.call("[\"isLogin\"]"));

        // no token at all: HAS_NOT_LOGIN at once, without a request
        MassUtil.massclearDiskData(PaymentManager.instance.activity, PaymentManager.saveFileName, PaymentManager.saveKey);
        assertEquals(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN.massgetCode(),
                PayTests.state(PayTests.next(MassStringsNext.CHECK_LOGIN_FAIL, "[\"checkLoginAsync\"]")).massgetCode());

        // without the Google Play login class the auto login falls back to the device account
        MassAutoLoginResult device = PayTests.parse(PayTests.next(MassStringsNext.AUTO_LOGIN_SUCCESS, "[\"autoLoginAsync\", true]"), MassAutoLoginResult.class);
        assertEquals(account, device.gameAccountId);
        // The fallback login writes the new session token to disk again.
        assertEquals(UnityExample.call("[\"getSessionToken\"]"), diskToken());
    }

    @Test
    public void c_loginWithType() throws Exception {
        String device = "[\"loginWithTypeAsync\", \"{{MassStrings.DEVICE}}\"]";
        // Logging in while a session exists fails with HAS_LOGIN, so the test logs out first.
        assertEquals(MassERROR_CODE.massCLIENT_HAS_LOGIN.massgetCode(), PayTests.state(PayTests.next(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL, device)).massgetCode());
        // Logout clears the in-memory id and token and the disk token, as the next four assertions
        // check.
        UnityExample.call("[\"logout\"]");
        assertEquals(false, UnityExample.call("[\"isLogin\"]"));
        assertEquals("-1", UnityExample.call("[\"getGameAccountId\"]"));
        assertNull(UnityExample.call("[\"getSessionToken\"]"));
        assertNull(diskToken());
        // An unknown login type is rejected with NOT_SUPPORT_THIS_LOGINTYPE.
        assertEquals(MassERROR_CODE.massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE.massgetCode(),
                PayTests.state(PayTests.next(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_FAIL, "[\"loginWithTypeAsync\", \"NO_SUCH_TYPE\"]")).massgetCode());
        // The same device id logs back into the original account.
        MassLoginResult login = PayTests.parse(PayTests.next(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, device), MassLoginResult.class);
        assertEquals(account, login.gameAccountId);
        assertEquals(login.sessionToken, UnityExample.call("[\"getSessionToken\"]"));
    }

    @Test
    public void d_bindUnbindAndUserInfo() throws Exception {
        String device = type("DEVICE");
        MassUserInfoResult info = PayTests.parse(PayTests.next(MassStringsNext.GET_USER_INFO_ASYNC_SUCCESS, "[\"getUserInfoAsync\"]"), MassUserInfoResult.class);
        // The device type is the account's only login type; unbinding it leaves none, and binding
        // restores it without changing the account.
        assertEquals(Collections.singletonList(device), info.loginTypes);
        info = PayTests.parse(PayTests.next(MassStringsNext.UNBIND_WITH_TYPE_ASYNC_SUCCESS, "[\"unbindWithTypeAsync\", \"{{MassStrings.DEVICE}}\"]"), MassUserInfoResult.class);
        assertTrue(info.loginTypes.isEmpty());
        info = PayTests.parse(PayTests.next(MassStringsNext.BIND_WITH_TYPE_ASYNC_SUCCESS, "[\"bindWithTypeAsync\", \"{{MassStrings.DEVICE}}\"]"), MassUserInfoResult.class);
        assertEquals(Collections.singletonList(device), info.loginTypes);
        assertEquals(account, info.gameAccountId);
    }

    @Test
    public void e_transferCodeMovesASecondDevice() throws Exception {
        String code = PayTests.parse(PayTests.next(MassStringsNext.GENERATE_TRANSFER_CODE_SUCCESS, "[\"generateTransferCode\"]"), MassGenerateTransferCodeResult.class).code;
        // The bind-transfer-code message has to contain the code just generated.
        assertTrue(PayTests.next(MassStringsNext.GET_BIND_TRANSFER_CODE_SUCCESS, "[\"getBindTransferCode\"]").contains(code));

        UnityExample.call("[\"logout\"]");
        // The first device id is kept so the last line of the method can restore it.
        String firstDevice = PaymentManager.instance.staticInfo.deviceid;
        PaymentManager.instance.staticInfo.deviceid = "second-device";
        String device = "[\"loginWithTypeAsync\", \"{{MassStrings.DEVICE}}\"]";
        // A new device id with no binding gets an account of its own.
        MassLoginResult second = PayTests.parse(PayTests.next(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, device), MassLoginResult.class);
        assertNotEquals(account, second.gameAccountId);
        // A wrong code fails with the server's BAD_TRANSFER_CODE.
        assertEquals(GameServer.BAD_TRANSFER_CODE, PayTests.state(PayTests.next(MassStringsNext.BIND_TRANSFER_CODE_FAIL, "[\"bindTransferCode\", \"WRONG\"]")).massgetCode());
        // Binding the real code moves the second device onto the original account, so logging in
        // from it later returns `account`.
        MassBindTransferCodeResult bound = PayTests.parse(PayTests.next(MassStringsNext.BIND_TRANSFER_CODE_SUCCESS, "[\"bindTransferCode\", \"" + code + "\"]"), MassBindTransferCodeResult.class);
        assertEquals(account, bound.gameAccountId);
        UnityExample.call("[\"logout\"]");
        assertEquals(account, PayTests.parse(PayTests.next(MassStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, device), MassLoginResult.class).gameAccountId);
        PaymentManager.instance.staticInfo.deviceid = firstDevice;
    }

    @Test
    public void f_uploadRoleLoginReachesTheServerInOrder() throws Exception {
        // Arguments are role id, server id, server name and role name, matching the fields
        // asserted below.
        UnityExample.call("[\"uploadRoleLogin\", \"role-7\", \"group-2\", \"server-2\", \"Hero\"]");
        GameServer.Account server = GameServer.state.accounts.get(account);
        // No message is awaited for the upload, so the test polls until the server has recorded
        // the role.
        UnityExample.until(() -> !server.roles.isEmpty());
        assertEquals("group-2", server.roles.get(0).serverId);
        assertEquals("server-2", server.roles.get(0).serverName);
        assertEquals("role-7", server.roles.get(0).roleId);
        assertEquals("Hero", server.roles.get(0).roleName);
    }

    @Test
    public void g_signOutDeletesTheAccount() throws Exception {
        // Sign-out removes the account from the server as well as ending the local session.
        PayTests.next(MassStringsNext.ON_SIGN_OUT_SUCCESS, "[\"signOut\"]");
        assertFalse(GameServer.state.accounts.containsKey(account));
        assertEquals(false, UnityExample.call("[\"isLogin\"]"));
        // With the account deleted, the check fails and `next` waits for CHECK_LOGIN_FAIL.
        PayTests.next(MassStringsNext.CHECK_LOGIN_FAIL, "[\"checkLoginAsync\"]");
    }
}
