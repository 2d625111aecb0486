/*
 * Holds the privacy policy and terms of use as two HTML strings and returns the pair that matches
 * the user's locale. The object builds its PrivacyModel once, passing the privacy text as the
 * first constructor argument and the terms text as the second. Each raw string is reshaped with
 * trimIndent and newline doubling before it is stored. get() asks the language repository for the
 * current locale on every call and maps it to one of the stored models, so a locale switch takes
 * effect without rebuilding anything. The texts contain paragraph, br and anchor tags and &quot;
 * entities, so they only render as intended in an HTML-aware view.
 */
package com.tellenex.core.model

import unnamed.LanguagesRepository

/**
 * Because this is a Kotlin object, DEFAULT and RUSSIAN are built once, when the object is first
 * accessed, and the text processing never runs again. Properties initialize in declaration order:
 * RUSSIAN copies the reference DEFAULT already holds, so moving RUSSIAN above DEFAULT would leave
 * it null at runtime. trimIndent drops each raw string's blank first and last lines and then
 * removes the smallest common indent of the non-blank lines. Most lines start at column 0, so that
 * indent is zero and the four spaces before each opening p tag remain. Under HTML parsing, raw
 * newlines are plain whitespace and only the br tags produce visible breaks.
 */
object PrivacyProvider {

    // Privacy policy and terms texts; every line break is doubled for display.
    val DEFAULT = PrivacyModel(
            """
    <p>IMPORTANT INFORMATION<br><br>
In order to use the Lumora app, we will ask you for your date of birth, gender, name, place of birth, and time of birth. We also collect unique identifiers (such as IDFA and AAID), language settings, IP address, time zone, device type and model, device settings, operating system, and hardware ID from your device. We may share this data with third parties to enhance the stability of the application and service delivery. Such parties include Google, Apple, Facebook, AppsFlyer, Firebase, Yandex. As a result of sharing this data with third-party services, we analyze interactions with our app, and work to improve app stability. <br><br>
Please see our Privacy Policy below to learn more about what we do with the data (section 3), what data privacy rights are available to you (section 6) and who the data controller will be (section 1). <br><br>
If any questions go unanswered, please contact our support team.<br><br>

LUMORA PRIVACY POLICY <br><br>
This Privacy Policy explains what personal information is collected when you use the Lumora mobile app (&quot;App&quot;) and the services provided through it.<br><br>
BY USING THE SERVICE, YOU ACKNOWLEDGE THAT YOU HAVE READ AND AGREE TO THIS PRIVACY POLICY. YOU ARE OVER THE AGE OF 16 (OR YOUR PARENTS OR GUARDIANS HAVE READ AND AGREE TO THIS <a href="https://lumora.example/policy_en.html">PRIVACY POLICY</a>). <br><br>
If you do not agree to this Privacy Policy, you must not use our application. In this case, you must do the following: 1) delete your account using the feature located in the App Settings, or contact us by mail to apply to delete your data; 2) cancel any subscriptions using the feature provided by Apple (if you use an iOS device) or Google (if you use an Android device); 3) remove the App from your devices.<br><br>
&quot;GDPR&quot; means the General Data Protection Regulation (EU) 2016/679 of the European Parliament and of the Council of 27 April 2016 on the protection of individuals with regard to the processing of personal data and on the free movement of such data.<br><br>
&quot;EEA&quot; includes all current Member States of the European Union and the European Economic Area.<br><br>

1. ABOUT PERSONAL DATA.<br><br>
Lumora LTD, a company incorporated in the United Kingdom, at 10 EXAMPLE ROAD SAMPLETOWN will be the operator of your personal data.<br><br>
We collect data that you give us voluntarily, such as your name and date of birth. We also collect data automatically, such as your operating system version.<br><br>
1.1 The data you provide to usWe ask you for information about yourself when you first start the app and when you edit and/or add new profiles. <br><br>
When communicating with our Support Team, you may need to provide us with your e-mail address and other clarifying information in order to fulfill your request or provide you with support.<br><br>
1.2 Data we collect:
1.2.1 Installation method dataWe collect data about the sources and methods of installation of our app<br><br>
1.2.2 Device and location dataWe collect data from your mobile device. Examples of such data include: language settings, IP address, time zone, device type and model, etc. 1.2.3. Usage dataWe collect data about your interaction with our service. For example, we record how often you use the App, how long you are in the App, and your purchases and subscriptions.<br><br>

2. PURPOSES FOR COLLECTING AND PROCESSING YOUR PERSONAL DATA<br><br>
We process your personal data: <br><br>
2.1 To provide services within the App
To enable you to use the App seamlessly, and to prevent or correct errors or technical problems related to the App.<br><br>
We use Firebase services, which are monitoring services provided by Google. For more information, see the Google Privacy Policy and the Privacy and Security section of Firebase. We also use AppMetrica mobile app analytics service from Yandex. You can read the terms of use of Yandex.Metrika and AppMetrica.<br><br>
2.2 To personalize content
We collect and process your personal data, such as your date of birth, in order to adjust content and make suggestions based on your personal preferences. As a result of this processing, we will offer content tailored to your astrological sign.<br><br>
2.3 To provide support 
We process your personal data in order to respond to your requests for technical support, services, etc.<br><br>
2.4 To communicate with the user about our app
We communicate with the audience, for example, through push notifications. They can contain reminders or other information about the app. To disable receiving push notifications, you need to change the settings on your device.The services we use for this purpose may collect data about the date and time a message was viewed by users of our app, as well as when they interacted with it, such as clicking on links included in the message.<br><br>
2.5 To research and analyze app usage
To conduct analysis and research on how users interact with our app, we use AppsFlyer. You can read the AppsFlyer Privacy Policy. <br><br>
2.6 To personalize ads
We and our partners, including Facebook and Google, use your personal information to tailor ads and maybe even show them to you at appropriate times. For example, if you have installed our App, you may see ads for our products in your Facebook feed, for example.<br><br>
2.7 How to opt out of personalized ads
For iOS device users: On your iPhone or iPad, go to Settings, then Privacy, and click Advertising to select Limit Ad Tracking. You can also reset the ad ID in the same section. This action will not turn off ads completely, but will only pause the selection of ads for you, based on your interests and account information. <br><br>
For Android users: To opt out of ads on your Android device, simply open the Google Settings app on your cell phone, click on &quot;Ads,&quot; and turn on the &quot;Opt out of interest-based ads&quot; option. This action will not turn off ads completely, but will only pause the selection of ads for you, based on your interests and account information. <br><br>

3. LEGAL BASIS OF PERSONAL DATA PROCESSING (For EEA users only)<br><br>
We process your personal information on the legal basis of your consent to this Privacy Policy. <br><br>
3.1 With whom we share data
We share information with third-party services to help debug, improve, customize, support and promote our project. Third-party services with which we share information include, for example:<br><br>
3.1.1 Service Providers
We share personal information with third parties we hire to perform services or business functions on our behalf based on our instructions. We may share your personal information with the following types of service providers:<br><br>
- Data analytics service providers (Facebook, Appsflyer, Firebase, Crashlytics, Yandex)<br><br>
- Marketing partners (in particular, social media networks, marketing agencies, email delivery services (Facebook, Google).<br><br>
3.1.2 Law enforcement and other government agencies
We may use and disclose personal information to enforce our Terms and Conditions of Use, to protect our rights, privacy, security or property, and/or the rights of our affiliates, you or others, and to respond to requests from courts, law enforcement, regulatory agencies and other public and government bodies, or as otherwise required by law.<br><br>

4. LIMITATIONS<br><br>
We do not knowingly process personal information of anyone under the age of 16. If you become aware that anyone under 16 has provided personal information to us, please report it to our project support team. <br><br>
Our service does not allow discussion of political topics in any form. It is also forbidden to discuss any medical topics in our service.<br><br>

5. CHANGES IN THIS PRIVACY POLICY<br><br>
This Privacy Policy is subject to change. If we decide to make material changes to this Privacy Policy, you will be notified of such changes and will have the opportunity to review the revised Privacy Policy. By continuing to access or use the application after the changes become effective, you agree to be bound by the revised Privacy Policy.<br><br>

6. CONTACTS <br><br>
You may contact us at any time for detailed information regarding this Privacy Policy. If you have any questions about your account or personal information, please contact our customer <a href="mailto:support@lumora.example">support team</a>.<br><br>
Send your comments or suggestions about the quality of the Lumora mobile application to the <a href="mailto:support@lumora.example">mail</a>.<br><br>
This Privacy Policy is effective as of: December 1, 2022.</p>
""".trimIndent().replace("\n", "\n\n"),

            """
    <p>THE TERMS AND CONDITIONS OF USE OF THE "LUMORA" SERVICE</p>

<p>PLEASE READ THESE TERMS OF USE CAREFULLY BEFORE USING THE SERVICE. <br><br>
1. TERMS OF USE 
1.1 The Lumora Mobile App ("App") and content available through the App or our emails ("Content") are distributed by LUMORA LTD (having an address at 10 EXAMPLE ROAD SAMPLETOWN) or another company listed in the App Store. <br><br>
1.2 Access to and use of the Application signifies your agreement to be bound by these Terms of Use ("Terms"), which establish a legally binding contractual relationship between you and the Company. For this reason, PLEASE READ THE TERMS CAREFULLY BEFORE USING THE SERVICE. <br><br>
1.3 Also, please read our <a href="https://lumora.example/policy_en.html">Privacy Policy</a> before using the Service. We reserve the right to change these Terms at any time, for any reason, at our sole discretion. <br><br>
1.4 IF YOU DO NOT AGREE TO ANY PART OF THESE TERMS, OR IF YOU DO NOT HAVE THE RIGHT OR AUTHORITY TO BE BOUND BY THESE TERMS, DO NOT DOWNLOAD THE APPLICATION OR OTHERWISE ACCESS THE CONTENT OR USE OUR SERVICE. <br><br>

2. IMPORTANT
2.1 WE DO NOT GUARANTEE: 1) THAT THE SERVICE WILL MEET YOUR REQUIREMENTS 2) THE SERVICE WILL BE UNINTERRUPTED, TIMELY, SECURE OR ERROR-FREE 3) THE RESULTS THAT MAY BE OBTAINED FROM THE USE OF THE SERVICE WILL BE ACCURATE OR RELIABLE 4) THE QUALITY OF ANY PRODUCTS, SERVICES, INFORMATION OR OTHER MATERIAL PURCHASED OR OBTAINED BY YOU THROUGH THE SERVICE WILL MEET YOUR EXPECTATIONS OR PROVIDE ANY BENEFIT <br><br>
2.2 THE INFORMATION PROVIDED THROUGH OUR SERVICE IS FOR ENTERTAINMENT AND INFORMATIONAL PURPOSES ONLY. THE SERVICE IS NOT INTENDED TO BE A SUBSTITUTE FOR ANY PROFESSIONAL ADVICE. YOU RELY ON THE INFORMATION PROVIDED BY THE SERVICE SOLELY AS YOU CHOOSE OR DESIRE. YOU ARE SOLELY AND ENTIRELY RESPONSIBLE FOR ANY DECISIONS YOU MAKE BASED IN WHOLE OR IN PART ON THE INFORMATION PROVIDED BY THE SERVICE. 

3. SERVICE
3.1. You acknowledge that all content (text, images, signs, logos) data, other content, software and materials displayed on the Application or used by the Company to operate, are the property of the Company or third parties. <br><br>
3.2 The Company expressly reserves all rights, including all intellectual property rights, in all of the foregoing, and except as expressly permitted by these Terms. Any use, distribution, sale, decompilation, reverse engineering, disassembly, translation or other use thereof is strictly prohibited. The provision of the Service does not transfer to you or any third party any rights or interests in such intellectual property rights. <br><br>
3.3 The information you provide to us as part of your registration and any data, text and other materials you may submit or post on the Application remain your intellectual property, and the Company does not claim any copyright or other proprietary rights in such registration information or User Content. Notwithstanding the foregoing, you agree that Company may retain copies of all registration information and User Content and may use such information and User Content in connection with the operation of the Service and as described in these Terms and the Privacy Policy. <br><br>
3.4 You grant the Company a non-exclusive, worldwide, transferable, perpetual, irrevocable right to publish, distribute, publicly display and perform the User Content.
3.5 Subject to these Terms, the Company grants you a non-transferable, non-exclusive license (without the right to sublicense) to 1) use the Service solely for your personal, non-commercial purposes and 2) install and use the Application solely on your own portable mobile device (such as a smartphone, tablet). <br><br>
3.6 You are solely responsible for obtaining the hardware and telecommunications services necessary to access the Application, and all associated costs (such as fees for computing devices, internet service providers, and airtime). <br><br>
3.7 We reserve the right to make any changes to the Service (both free and paid features) at any time, with or without notice. You acknowledge that various actions by the Company may impair or deny you access to the Service at certain times. The Company shall have no liability or responsibility as a result of any such actions or results, including, without limitation, the removal or unavailability to you of any content or services. 
3.8 You access and use the Application at your own risk. The Company shall not be liable for any damage to your computer system, loss of data or other harm to you or third parties.<br><br>
3.9 The Company is not obliged to provide you with customer support of any kind. However, the Company may provide you with customer support from time to time, at its sole discretion. 

4. APPLICATION MAGAZINES, THIRD PARTY ADVERTISING, OTHER USERS 
4.1 You acknowledge and agree that the availability of the Application depends on the third party from whom you received the Application, such as the App Store, Google Play and/or other application stores (collectively, the "App Stores")<br><br>
4.2 You agree to pay all fees charged by the App Stores. You agree to comply with, and your license to use, the App Store is conditioned on your compliance with all applicable agreements, terms of use/services, and other App Store policies. You acknowledge that App Stores (and their affiliates) are third party beneficiaries of these Terms and will have the right to enforce these Terms. <br><br>
4.3 The iTunes Service may contain links to third party websites or resources, and third party advertisements (collectively, "Third Party Ads"). Such Third Party Ads are not under the control of the Company, and the Company is not responsible for Third Party Ads.<br><br>
4.4 Each user of the Application is solely responsible for any interaction with the Application and its Content. Because we have no control over User Content, you acknowledge and agree that we are not responsible for any User Content and make no warranty as to the accuracy, currency, suitability, or quality of any User Content, and we assume no liability whatsoever. If a dispute arises between you and any user of the Application, the Company has no obligation to become involved. <br><br>
4.5 You hereby release us, our officers, employees, agents and heirs from claims, any and all losses, damages, rights, claims and actions of any kind, including personal injuries, death and property damage, that are directly or indirectly related to or arise from any interactions with the Application or the Content. 

5. SUBSCRIBER PAYMENTS
5.1 The Application is free to download. However, some features, services, or content are offered on a paid subscription or purchase basis. You will pay the applicable fees to the app stores (and any applicable taxes) as they become due. <br><br>
5.2 Subject to applicable law, we may change the cost of purchases and subscriptions at any time. We will notify you of price changes by posting the new prices on the app stores and/or by sending you an email notification. If you do not wish to pay the new rates, you may cancel the applicable subscription before the changes take effect. 
5.3 You authorize the app stores to charge the applicable fees to the payment instruments that you have specified. <br><br>
5.4 By subscribing to certain services, you agree that your subscription will automatically renew. If you do not cancel your subscription, you authorize the app stores to charge you for the renewal period. The auto-renewal period will be the same as the initial subscription period unless otherwise notified to you. The renewal fee will not be more than the cost of the immediately preceding subscription period, excluding any promotions and discounts, unless we notify you of a change in cost prior to the automatic renewal. You must cancel your subscription in accordance with our cancellation procedures. We are not obligated to refund any fees that may have accrued to your account, nor will we prorate fees for cancelled subscriptions. <br><br>
5.5 We may offer a free trial subscription. A free trial subscription gives you access to the service for a specified period of time, the details of which are specified when you sign up. If you do not cancel your subscription by the end of the free trial subscription period, or unless otherwise specified, your access to the Service will automatically continue and you will be billed for the applicable fees for the Service. We reserve the right to limit your ability to use more than one free trial. <br><br>
5.6 The Service and your rights to use it expire at the end of your paid subscription period. If you fail to pay fees or charges due, we may make reasonable efforts to notify you and resolve the problem; however, we reserve the right to disable or terminate your access to the content (and may do so without notice). <br><br>
5.7 Subscriptions are subject to the app stores refund policy. This means that we cannot provide refunds. You will need to contact support for the app store from which you downloaded the app<br><br>
5.8 When placing an order for promotional products or discounted subscriptions, such as "Magic Ball for 1 ruble" or "Subscription for 30 days for 1 ruble", the user is automatically included in the basic subscription plan (the cost is indicated on the order page) and then pays according to the terms and conditions.

6. CONDITIONS AND LIMITATIONS OF USER 
6.1 By using the Service, you represent and warrant that: <br><br>
6.1.1 you have legal capacity and agree to abide by these Terms and the Privacy Policy; <br><br>
6.1.2 you are at least 16 years old; <br><br>
6.1.3 you will not access the Application or Content through automated means, whether by bot, script, etc; <br><br>
6.1.4 you will not use the Service for any illegal or unauthorized purposes; <br><br>
6.1.5 you are not included on any list of prohibited or restricted parties compiled by the U.S. government; <br><br>
6.1.7 your use of the Application does not violate any applicable laws or regulations. <br><br>
6.2 If you provide untrue, inaccurate, irrelevant or incomplete information, we do not guarantee the accuracy of the content selected for you, and we may refuse any current or future use of the Application (or any part thereof). <br><br>
6.3 The Service may not be used in connection with any commercial endeavors other than those specifically approved or endorsed by us. <br><br>
6.4 As a user of the Application, you warrant that you will not: <br><br>
6.4.1 extract content or other data from the Service to create or compile, collection, compilation, database or catalog; <br><br>
6.4.2 make any unauthorized use of the Service; <br><br>
6.4.3. Bypass, disable or otherwise interfere with the security functions of the Service; <br><br>
6.4.4 interfere with, disrupt or overburden the Service or the networks or services connected to the Application ; <br><br>
6.4.5 otherwise violate these Terms.

7. LIMITATION OF LIABILITY
7.1 IN NO EVENT SHALL WE (AND OUR AFFILIATES) BE LIABLE TO YOU OR ANY THIRD PARTY FOR LOST PROFITS OR ANY INDIRECT, CONSEQUENTIAL, INCIDENTAL, SPECIAL OR PUNITIVE DAMAGES ARISING OUT OF YOUR USE OR INABILITY TO USE THE SERVICE.
7.2 YOU AGREE THAT THE AGGREGATE LIABILITY OF THE COMPANY TO YOU FOR ANY CLAIMS ARISING OUT OF YOUR USE OF THE APP, CONTENT OR SERVICE IS LIMITED TO THE AMOUNTS YOU PAID TO THE COMPANY FOR PRIOR<br><br>

8. LIABILITY 
THE USER HAS READ THESE TERMS AND CONDITIONS AND AGREES TO ALL OF THE PROVISIONS OF THE USER AGREEMENT CONTAINED ABOVE, AS WELL AS THE COMPANY'S <a href="https://lumora.example/policy_en.html">PRIVACY POLICY</a>.<br><br>
TO AVOID BEING CHARGED, YOU MUST CONFIRM CANCELLATION OF YOUR SUBSCRIPTION OR CANCEL THE FREE TRIAL IN YOUR ACCOUNT SETTINGS IN THE APP STORE AT LEAST 24 HOURS BEFORE THE END OF THE FREE TRIAL OR CURRENT SUBSCRIPTION PERIOD. <br><br>
IF YOU DON'T KNOW HOW TO CANCEL YOUR SUBSCRIPTION OR FREE TRIAL, VISIT THE APPLE SUPPORT WEB SITE, GOOGLE PLAY HELP (OR ANY OTHER APP STORE SUPPORT PAGE). UNINSTALLING THE APP DOES NOT CANCEL SUBSCRIPTIONS OR FREE TRIALS. <br><br>
You agree not to settle any matter without the prior written consent of the Company. The Company will use reasonable efforts to notify you of any such claim, action or proceeding as soon as it becomes aware of it. <br><br>

9. INTERNATIONAL USE 
The Company makes no representation that the Service is available, suitable or legally available for use in your jurisdiction, and access and use of the Service is prohibited in territories where it would be illegal. You access the Service on your own initiative and are responsible for compliance with local laws. 

10. VARIOUS POSITIONS 
10.1 All information transmitted through the Service is considered an electronic communication. You agree that we may communicate with you electronically and that such communications, as well as notices, disclosures, agreements and other communications that we provide to you electronically, are equivalent to communications in writing and have the same force and effect as if they were in writing and signed by the sending party. You further acknowledge and agree that by clicking on the button labeled "Next" or similar links or buttons in the Application, you are placing a legally binding electronic signature and entering into a legally binding contract. You acknowledge that your electronic communications signify your agreement and intent to be bound by these Terms. YOU HEREBY CONSENT TO THE USE OF ELECTRONIC SIGNATURES, CONTRACTS, ORDERS AND OTHER RECORDS, AND TO THE ELECTRONIC DELIVERY OF NOTICES, POLICIES AND RECORDS OF TRANSACTIONS INITIATED OR COMPLETED THROUGH THE SERVICE. <br><br>

11. CONTACTS
If you wish to send any notice under these Terms or if you have any questions about the Service, you may contact us through our customer <a href="mailto:support@lumora.example">support team</a>. If you have any comments or suggestions about the mobile application or other Lumora LTD services, please <a href="mailto:support@lumora.example">send them to us</a>.<br><br>

This User Agreement is effective as of: December 1, 2022.<br><br>
</p>
""".trimIndent().replace("\n", "\n\n")
    )

    // The Russian texts are not in the recovered sources; the default texts stand in for them.
    val RUSSIAN = DEFAULT

    // Picks the texts for the current app locale.
    fun get(): PrivacyModel {
        // The locale is read on every call and is not cached here, so the result follows the
        // locale in force at the moment get() runs. The stored models are only selected, never
        // rebuilt, so calling this repeatedly costs a repository lookup and no string processing.
        val model = LanguagesRepository.instance().currentLocale()

        // The when compares the locale with LocaleModel.RUSSIAN using equality. Any other value
        // the repository returns falls to else and gets DEFAULT, so an unrecognised locale still
        // receives the default texts rather than an error. Supporting another locale needs both a
        // new model property and a new branch here.
        return when (model) {
            // RUSSIAN refers to the same PrivacyModel instance as DEFAULT, so this branch and the
            // else branch return one identical object. Giving Russian its own texts means
            // assigning RUSSIAN a new PrivacyModel, with no change to this when.
            LocaleModel.RUSSIAN -> RUSSIAN
            else -> DEFAULT
        }

    }
}
