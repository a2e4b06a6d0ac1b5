/*
 * Manages one Cognito user pool account whose username and password are randomly generated when
 * the object is built, unless the caller passes its own. Every public method first builds a fresh
 * pool through createPool and stores it in pool. It then either signs up with profile attributes,
 * or opens a session through an AuthenticationHandler that answers credential requests with this
 * object's userName and password. Once the session is open, it either updates attributes or reads
 * the details back and posts them on RxBus. Results come back only through callbacks, the bus or
 * the log, never as return values.
 */
package bar.jis.jis03.model.api.aws

import android.annotation.SuppressLint
import android.app.Application

import bar.jis.jis03.model.GenderType
import bar.jis.jis03.model.RxBus.RxBus
import bar.jis.jis03.model.RxBus.RxEvent
import bar.jis.jis03.model.Server
import bar.jis.jis03.model.User
import bar.jis.jis03.model.util.mmddFromDate
import bar.jis.jis03.model.util.printlog
import bar.jis.jis03.model.util.yyyymmddFromDate

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.UpdateAttributesHandler

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Properties

import org.apache.commons.lang3.RandomStringUtils

/**
 * As a data class, equals, hashCode and copy use only userName and password; pool is not part of
 * them.
 */
data class AWSCognitoManager(

        // CognitoUsername:xxxx-xxxx-xxxx-xxxx-xxxxの形式
        var userName: String = generateUserName(),
        var password: String = generatePassword()) {

    /**
     * Overwritten on every createPool call, so it always holds the most recently built pool.
     */
    private lateinit var pool: CognitoUserPool

    /**
     * Adapts two lambdas to the SDK handler: success and failure go straight to them, and
     * credentials are supplied from this instance when the SDK asks for them.
     */
    private fun createAuthenticationHandler(successCallback: (session: CognitoUserSession?, device: CognitoDevice?) -> Unit, failedCallback: (exception: Exception) -> Unit): AuthenticationHandler {
        return object: AuthenticationHandler {
            override fun onFailure(exception: Exception) {
                failedCallback(exception)
            }

            override fun onSuccess(session: CognitoUserSession?, device: CognitoDevice?) {
                successCallback(session, device)
            }

            /**
             * Challenges are not answered; the continuation is neither given a response nor
             * continued.
             */
            override fun authenticationChallenge(continuation: ChallengeContinuation?) {
            }

            /**
             * Reached when the SDK needs credentials to open a session; userName and password are
             * read at that moment, so a change to either property before this call is used. The
             * null third argument passes no validation data.
             */
            override fun getAuthenticationDetails(continuation: AuthenticationContinuation?, userId: String?) {
                // AuthenticationDetail
                val details = AuthenticationDetails(userName, password, null)
                // Pass the user sign-in credentials to the continuation
                continuation?.setAuthenticationDetails(details)
                continuation?.continueTask()
            }

            /**
             * The task continues without any MFA code being set.
             */
            override fun getMFACode(multiFactorAuthenticationContinuation: MultiFactorAuthenticationContinuation) {
                multiFactorAuthenticationContinuation.continueTask()
            }

        }
    }

    /**
     * Builds a new pool from the server config on each call and replaces the stored one, instead
     * of reusing an earlier pool.
     */
    private fun createPool(application: Application) : CognitoUserPool {
        pool = CognitoPoolManager().createPool(application, Server.getServerConfig(application))
        return pool

    }

    /**
     * Opens a session for the pool's current user; the outcome reaches the caller only through the
     * two callbacks.
     */
    fun authentication(app: Application, successCallback: (session: CognitoUserSession?, device: CognitoDevice?) -> Unit, failedCallback: (exception: Exception) -> Unit) {
        val handler = createAuthenticationHandler(successCallback, failedCallback)
        val currentUser = createPool(app).currentUser
        currentUser.getSessionInBackground(handler)
    }

    /**
     * The attributes are built up front, but the update runs only inside the session's success
     * callback. A session failure goes to callback.onFailure, so the caller handles both kinds of
     * failure through the same handler.
     */
    fun editWithNickName(app: Application, nickName: String?, gender: Int?, birthdate: Date?, callback: UpdateAttributesHandler) {
        // データをCognitoに保存する
        val userAttributes = CognitoUserAttributes()
        userAttributes.addAttribute(USER_ATR_NICKNAME, nickName)
        userAttributes.addAttribute(USER_ATR_GENDER, gender.toString())
        val date = birthdate.yyyymmddFromDate()
        userAttributes.addAttribute(USER_ATR_BIRTHDATE, date)

        // A session has to be open before updateAttributesInBackground, which is why that call is
        // nested in the success callback below.
        val cognitoUser = createPool(app).currentUser
        val handler = createAuthenticationHandler(
                successCallback = { _, _ ->
                    cognitoUser.updateAttributesInBackground(userAttributes, callback)
                }, failedCallback = { exception ->
            callback.onFailure(exception)
        })

        // Cognito session
        cognitoUser.getSessionInBackground(handler)
    }

    /**
     * Unlike the other methods, this uses getUser(userName) rather than currentUser. The rebuilt
     * User is posted on RxBus as AccountTakeOverResponse, and every failure is only logged.
     */
    fun getUserDetail(app: Application) {
        printlog("cognitoUser currentUser: $userName")
        val cognitoUser = createPool(app).getUser(userName)

        val handler = createAuthenticationHandler(
                successCallback = { _, _ ->
                    cognitoUser.getDetailsInBackground(object: GetDetailsHandler {
                        override fun onFailure(exception: Exception) {
                            printlog("cognitoUser getDetails onFailure: $exception")
                        }

                        @SuppressLint("SimpleDateFormat")
                        override fun onSuccess(details: CognitoUserDetails) {
                            printlog("cognitoUser onSuccess: $details")
                            val userAttributes = details.attributes.attributes
                            val properties = Properties()
                            properties.putAll(userAttributes)
                            printlog("cognitoUser userAttributes: $properties")
                            val user = User()
                            user.userName = details.attributes.attributes[USER_ATR_NICKNAME]
                            // A gender attribute is required: a missing value throws at the !!,
                            // and text such as "2" goes through toInt() to GenderType.valueOf(2),
                            // which must not return null.
                            val gender = details.attributes.attributes[USER_ATR_GENDER]!!
                            user.gender = GenderType.valueOf(gender.toInt())!!
                            val birth = details.attributes.attributes[USER_ATR_BIRTHDATE]
                            // Birthdate text is parsed as year/month/day with slashes, so
                            // "1990/04/05" becomes 5 April 1990; text in another layout makes
                            // parse throw ParseException.
                            val sdf = SimpleDateFormat("yyyy/MM/dd")
                            // A user registered without a birthday has an empty birthdate.
                            val bd = if (birth.isNullOrEmpty()) null else sdf.parse(birth)
                            user.birthday = bd
                            // The bus is the only way the result leaves this method, so a caller
                            // has to subscribe for AccountTakeOverResponse before calling it.
                            RxBus.INSTANCE.post(RxEvent.AccountTakeOverResponse(user))
                        }

                    })
                }, failedCallback = { exception ->
            printlog("cognitoUser getSessionInBackground onFailure: ${exception.message}")
        })

        // Cognito session
        cognitoUser.getSessionInBackground(handler)
    }

    fun signOut(app: Application) {
        createPool(app).currentUser.signOut()
    }

    /**
     * Signs up with this instance's generated credentials, so a later authentication on the same
     * instance presents the same pair. The nickname fills both name and nickname, and the
     * month-day of the birthdate goes into its own attribute.
     */
    fun signUpWithNickName(app: Application, nickname: String, gender: Int, birthdate: Date?, handler: SignUpHandler?) {
        // データをCognitoに保存する
        var userAttributes = CognitoUserAttributes()
        userAttributes.addAttribute(USER_ATR_NAME, nickname)
        userAttributes.addAttribute(USER_ATR_NICKNAME, nickname)
        userAttributes.addAttribute(USER_ATR_GENDER, gender.toString())
        val date = birthdate.yyyymmddFromDate()
        userAttributes.addAttribute(USER_ATR_BIRTHDATE, date)
        val mmdd = birthdate.mmddFromDate()

        userAttributes.addAttribute(USER_ATR_BIRTH_MMDD, mmdd)

        // The null argument passes no validation data, and the outcome goes only to handler.
        createPool(app).signUpInBackground(userName, password, userAttributes, null, handler)
    }

    companion object {
        // アルファベット（小文字のみ）
        private const val ALPHABET_LOWER = "abcdefghijklmnopqrstuvwxyz"

        // アルファベット（大文字のみ）
        private const val ALPHABET_UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXZY"

        // 数字
        private const val NUMERIC = "0123456789"

        // 特殊文字
        private const val SPECIAL = ""

        // Userの属性
        private const val USER_ATR_NAME = "name"
        private const val USER_ATR_NICKNAME = "nickname"
        private const val USER_ATR_GENDER = "gender"
        private const val USER_ATR_BIRTHDATE = "birthdate"
        /**
         * The birth month-day is stored under the standard preferred_username attribute key.
         */
        private const val USER_ATR_BIRTH_MMDD = "preferred_username"


        // Userの文字数
        private const val USER_LENGTH = 25

        // パスワードの長さ
        const val PASS_LENGTH = 12

        // ループする回数
        private const val PASS_LENGTH_LOOP = 3

        /**
         * ユーザーネームを生成
         *
         * @return ユーザーネーム
         */
        fun generateUserName() : String {

            // Stringbuilderを作成
            val builder = StringBuilder()

            // Five groups of four characters drawn from lowercase letters and digits, joined by
            // four hyphens, give 24 characters, for example a1b2-c3d4-e5f6-g7h8-i9j0.
            for (i in 1..5) {
                builder.append(RandomStringUtils.random(4, ALPHABET_LOWER + NUMERIC))

                // 最後にハイフンは入らない
                if (i != 5) {
                    builder.append("-")
                }
            }
            return builder.toString()
        }

        /**
         * パスワードを生成
         *
         * @return パスワード
         */
        fun generatePassword() : String {

            // Stringbuilderを作成
            val builder = StringBuilder()

            // Each of the three rounds appends a lowercase letter, an uppercase letter, a digit
            // and one character from all three sets. That makes 3 × 4 = 12 characters, equal to
            // PASS_LENGTH, with at least three of each kind.
            for (i in 1..PASS_LENGTH_LOOP) {
                // 1文字ずつランダムで追加する。
                builder.append(RandomStringUtils.random(1, ALPHABET_LOWER))
                builder.append(RandomStringUtils.random(1, ALPHABET_UPPER))
                builder.append(RandomStringUtils.random(1, NUMERIC))
                // The fourth character of each round can come from any of the three sets, so the
                // overall pattern is less fixed.
                builder.append(RandomStringUtils.random(1, ALPHABET_LOWER + ALPHABET_UPPER + NUMERIC))
            }

            return builder.toString()
        }
    }
}
