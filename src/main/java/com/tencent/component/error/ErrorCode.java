/*
 * Plain integer error-code constants plus one predicate, isRetryableCode, which reports whether a
 * code is one of nine values between 47617 and 47745. Constants are grouped in blocks of mostly
 * consecutive values, but the blocks are not in numeric order, and the values 0 and 1 are each
 * declared under two names. Every value is a compile-time constant from 0 to 65535, so it can
 * serve as a switch case label. Callers compile the number into their own code, so a changed value
 * takes effect there only after they are recompiled.
 */
package com.tencent.component.error;

public final class ErrorCode {
	/**
	 * Eleven consecutive codes, 0 through 10; ERROR_0_ALIAS and ERROR_1_ALIAS further down repeat
	 * the values 0 and 1.
	 */
	public static final int ERROR_0 = 0;
	public static final int ERROR_1 = 1;
	public static final int ERROR_2 = 2;
	public static final int ERROR_3 = 3;
	public static final int ERROR_4 = 4;
	public static final int ERROR_5 = 5;
	public static final int ERROR_6 = 6;
	public static final int ERROR_7 = 7;
	public static final int ERROR_8 = 8;
	public static final int ERROR_9 = 9;
	public static final int ERROR_10 = 10;

	/**
	 * Ten consecutive codes, 16385 through 16394, with no gaps.
	 */
	public static final int ERROR_16385 = 16385;
	public static final int ERROR_16386 = 16386;
	public static final int ERROR_16387 = 16387;
	public static final int ERROR_16388 = 16388;
	public static final int ERROR_16389 = 16389;
	public static final int ERROR_16390 = 16390;
	public static final int ERROR_16391 = 16391;
	public static final int ERROR_16392 = 16392;
	public static final int ERROR_16393 = 16393;
	public static final int ERROR_16394 = 16394;

	/**
	 * The largest value in this class, with every other constant below it; it sits alone between
	 * the 16385 and 8192 blocks.
	 */
	public static final int ERROR_65535 = 65535;

	/**
	 * Thirty-three consecutive codes, 8192 through 8224, with no gaps.
	 */
	public static final int ERROR_8192 = 8192;
	public static final int ERROR_8193 = 8193;
	public static final int ERROR_8194 = 8194;
	public static final int ERROR_8195 = 8195;
	public static final int ERROR_8196 = 8196;
	public static final int ERROR_8197 = 8197;
	public static final int ERROR_8198 = 8198;
	public static final int ERROR_8199 = 8199;
	public static final int ERROR_8200 = 8200;
	public static final int ERROR_8201 = 8201;
	public static final int ERROR_8202 = 8202;
	public static final int ERROR_8203 = 8203;
	public static final int ERROR_8204 = 8204;
	public static final int ERROR_8205 = 8205;
	public static final int ERROR_8206 = 8206;
	public static final int ERROR_8207 = 8207;
	public static final int ERROR_8208 = 8208;
	public static final int ERROR_8209 = 8209;
	public static final int ERROR_8210 = 8210;
	public static final int ERROR_8211 = 8211;
	public static final int ERROR_8212 = 8212;
	public static final int ERROR_8213 = 8213;
	public static final int ERROR_8214 = 8214;
	public static final int ERROR_8215 = 8215;
	public static final int ERROR_8216 = 8216;
	public static final int ERROR_8217 = 8217;
	public static final int ERROR_8218 = 8218;
	public static final int ERROR_8219 = 8219;
	public static final int ERROR_8220 = 8220;
	public static final int ERROR_8221 = 8221;
	public static final int ERROR_8222 = 8222;
	public static final int ERROR_8223 = 8223;
	public static final int ERROR_8224 = 8224;

	/**
	 * Ten consecutive codes, 43009 through 43018.
	 */
	public static final int ERROR_43009 = 43009;
	public static final int ERROR_43010 = 43010;
	public static final int ERROR_43011 = 43011;
	public static final int ERROR_43012 = 43012;
	public static final int ERROR_43013 = 43013;
	public static final int ERROR_43014 = 43014;
	public static final int ERROR_43015 = 43015;
	public static final int ERROR_43016 = 43016;
	public static final int ERROR_43017 = 43017;
	public static final int ERROR_43018 = 43018;

	/**
	 * Thirteen consecutive codes, 12288 through 12300.
	 */
	public static final int ERROR_12288 = 12288;
	public static final int ERROR_12289 = 12289;
	public static final int ERROR_12290 = 12290;
	public static final int ERROR_12291 = 12291;
	public static final int ERROR_12292 = 12292;
	public static final int ERROR_12293 = 12293;
	public static final int ERROR_12294 = 12294;
	public static final int ERROR_12295 = 12295;
	public static final int ERROR_12296 = 12296;
	public static final int ERROR_12297 = 12297;
	public static final int ERROR_12298 = 12298;
	public static final int ERROR_12299 = 12299;
	public static final int ERROR_12300 = 12300;

	/**
	 * Ten codes between 14337 and 14352 with gaps: 14339, 14341, 14342, 14345, 14348 and 14350
	 * have no constant, so the names skip those numbers.
	 */
	public static final int ERROR_14337 = 14337;
	public static final int ERROR_14338 = 14338;
	public static final int ERROR_14340 = 14340;
	public static final int ERROR_14343 = 14343;
	public static final int ERROR_14344 = 14344;
	public static final int ERROR_14346 = 14346;
	public static final int ERROR_14347 = 14347;
	public static final int ERROR_14349 = 14349;
	public static final int ERROR_14351 = 14351;
	public static final int ERROR_14352 = 14352;

	/**
	 * Thirty-three sparse codes from 47106 to 47750, clustered in runs such as 47360–47364 and
	 * 47616–47621. isRetryableCode accepts nine of them, and the rest return false, including
	 * 47616 and 47744, which sit next to retryable neighbours.
	 */
	public static final int ERROR_47106 = 47106;
	public static final int ERROR_47233 = 47233;
	public static final int ERROR_47360 = 47360;
	public static final int ERROR_47361 = 47361;
	public static final int ERROR_47362 = 47362;
	public static final int ERROR_47363 = 47363;
	public static final int ERROR_47364 = 47364;
	public static final int ERROR_47366 = 47366;
	public static final int ERROR_47488 = 47488;
	public static final int ERROR_47489 = 47489;
	public static final int ERROR_47490 = 47490;
	public static final int ERROR_47491 = 47491;
	public static final int ERROR_47492 = 47492;
	/**
	 * This run is split by isRetryableCode: 47616 returns false, while 47617 through 47621 return
	 * true.
	 */
	public static final int ERROR_47616 = 47616;
	public static final int ERROR_47617 = 47617;
	public static final int ERROR_47618 = 47618;
	public static final int ERROR_47619 = 47619;
	public static final int ERROR_47620 = 47620;
	public static final int ERROR_47621 = 47621;
	/**
	 * 47625 through 47627 are all retryable; 47622 to 47624 have no constant, and passing those
	 * numbers reaches the final return false.
	 */
	public static final int ERROR_47625 = 47625;
	public static final int ERROR_47626 = 47626;
	public static final int ERROR_47627 = 47627;
	/**
	 * None of 47632 through 47636 is retryable.
	 */
	public static final int ERROR_47632 = 47632;
	public static final int ERROR_47633 = 47633;
	public static final int ERROR_47634 = 47634;
	public static final int ERROR_47635 = 47635;
	public static final int ERROR_47636 = 47636;
	/**
	 * Only 47745 in this run is retryable; 47744, 47746, 47747, 47749 and 47750 are not, and 47748
	 * has no constant.
	 */
	public static final int ERROR_47744 = 47744;
	public static final int ERROR_47745 = 47745;
	public static final int ERROR_47746 = 47746;
	public static final int ERROR_47747 = 47747;
	public static final int ERROR_47749 = 47749;
	public static final int ERROR_47750 = 47750;

	/**
	 * Fourteen consecutive codes, 56321 through 56334.
	 */
	public static final int ERROR_56321 = 56321;
	public static final int ERROR_56322 = 56322;
	public static final int ERROR_56323 = 56323;
	public static final int ERROR_56324 = 56324;
	public static final int ERROR_56325 = 56325;
	public static final int ERROR_56326 = 56326;
	public static final int ERROR_56327 = 56327;
	public static final int ERROR_56328 = 56328;
	public static final int ERROR_56329 = 56329;
	public static final int ERROR_56330 = 56330;
	public static final int ERROR_56331 = 56331;
	public static final int ERROR_56332 = 56332;
	public static final int ERROR_56333 = 56333;
	public static final int ERROR_56334 = 56334;

	/**
	 * Seventeen consecutive codes, 56385 through 56401.
	 */
	public static final int ERROR_56385 = 56385;
	public static final int ERROR_56386 = 56386;
	public static final int ERROR_56387 = 56387;
	public static final int ERROR_56388 = 56388;
	public static final int ERROR_56389 = 56389;
	public static final int ERROR_56390 = 56390;
	public static final int ERROR_56391 = 56391;
	public static final int ERROR_56392 = 56392;
	public static final int ERROR_56393 = 56393;
	public static final int ERROR_56394 = 56394;
	public static final int ERROR_56395 = 56395;
	public static final int ERROR_56396 = 56396;
	public static final int ERROR_56397 = 56397;
	public static final int ERROR_56398 = 56398;
	public static final int ERROR_56399 = 56399;
	public static final int ERROR_56400 = 56400;
	public static final int ERROR_56401 = 56401;

	/**
	 * Thirty consecutive codes, 56449 through 56478.
	 */
	public static final int ERROR_56449 = 56449;
	public static final int ERROR_56450 = 56450;
	public static final int ERROR_56451 = 56451;
	public static final int ERROR_56452 = 56452;
	public static final int ERROR_56453 = 56453;
	public static final int ERROR_56454 = 56454;
	public static final int ERROR_56455 = 56455;
	public static final int ERROR_56456 = 56456;
	public static final int ERROR_56457 = 56457;
	public static final int ERROR_56458 = 56458;
	public static final int ERROR_56459 = 56459;
	public static final int ERROR_56460 = 56460;
	public static final int ERROR_56461 = 56461;
	public static final int ERROR_56462 = 56462;
	public static final int ERROR_56463 = 56463;
	public static final int ERROR_56464 = 56464;
	public static final int ERROR_56465 = 56465;
	public static final int ERROR_56466 = 56466;
	public static final int ERROR_56467 = 56467;
	public static final int ERROR_56468 = 56468;
	public static final int ERROR_56469 = 56469;
	public static final int ERROR_56470 = 56470;
	public static final int ERROR_56471 = 56471;
	public static final int ERROR_56472 = 56472;
	public static final int ERROR_56473 = 56473;
	public static final int ERROR_56474 = 56474;
	public static final int ERROR_56475 = 56475;
	public static final int ERROR_56476 = 56476;
	public static final int ERROR_56477 = 56477;
	public static final int ERROR_56478 = 56478;

	/**
	 * Six consecutive codes, 56529 through 56534.
	 */
	public static final int ERROR_56529 = 56529;
	public static final int ERROR_56530 = 56530;
	public static final int ERROR_56531 = 56531;
	public static final int ERROR_56532 = 56532;
	public static final int ERROR_56533 = 56533;
	public static final int ERROR_56534 = 56534;

	/**
	 * Twelve codes from 56977 to 56990; 56982 and 56984 are skipped.
	 */
	public static final int ERROR_56977 = 56977;
	public static final int ERROR_56978 = 56978;
	public static final int ERROR_56979 = 56979;
	public static final int ERROR_56980 = 56980;
	public static final int ERROR_56981 = 56981;
	public static final int ERROR_56983 = 56983;
	public static final int ERROR_56985 = 56985;
	public static final int ERROR_56986 = 56986;
	public static final int ERROR_56987 = 56987;
	public static final int ERROR_56988 = 56988;
	public static final int ERROR_56989 = 56989;
	public static final int ERROR_56990 = 56990;

	/**
	 * Continues the previous block without a gap, 56991 through 56993, though it is declared as a
	 * separate group.
	 */
	public static final int ERROR_56991 = 56991;
	public static final int ERROR_56992 = 56992;
	public static final int ERROR_56993 = 56993;

	/**
	 * Lone code declared after the 56977–56993 codes, although its value, 56544, falls between the
	 * 56529 block and them.
	 */
	public static final int ERROR_56544 = 56544;

	/**
	 * Thirty-two consecutive codes written in hexadecimal, where each name gives the same value in
	 * decimal; for example, 0x0000500A is 20490 and 0x0000501F is 20511.
	 */
	public static final int ERROR_20480 = 0x00005000;
	public static final int ERROR_20481 = 0x00005001;
	public static final int ERROR_20482 = 0x00005002;
	public static final int ERROR_20483 = 0x00005003;
	public static final int ERROR_20484 = 0x00005004;
	public static final int ERROR_20485 = 0x00005005;
	public static final int ERROR_20486 = 0x00005006;
	public static final int ERROR_20487 = 0x00005007;
	public static final int ERROR_20488 = 0x00005008;
	public static final int ERROR_20489 = 0x00005009;
	public static final int ERROR_20490 = 0x0000500A;
	public static final int ERROR_20491 = 0x0000500B;
	public static final int ERROR_20492 = 0x0000500C;
	public static final int ERROR_20493 = 0x0000500D;
	public static final int ERROR_20494 = 0x0000500E;
	public static final int ERROR_20495 = 0x0000500F;
	public static final int ERROR_20496 = 0x00005010;
	public static final int ERROR_20497 = 0x00005011;
	public static final int ERROR_20498 = 0x00005012;
	public static final int ERROR_20499 = 0x00005013;
	public static final int ERROR_20500 = 0x00005014;
	public static final int ERROR_20501 = 0x00005015;
	public static final int ERROR_20502 = 0x00005016;
	public static final int ERROR_20503 = 0x00005017;
	public static final int ERROR_20504 = 0x00005018;
	public static final int ERROR_20505 = 0x00005019;
	public static final int ERROR_20506 = 0x0000501A;
	public static final int ERROR_20507 = 0x0000501B;
	public static final int ERROR_20508 = 0x0000501C;
	public static final int ERROR_20509 = 0x0000501D;
	public static final int ERROR_20510 = 0x0000501E;
	public static final int ERROR_20511 = 0x0000501F;

	/**
	 * Five consecutive codes, 54273 through 54277; the run continues with 54278 and 54279 further
	 * down, after the 54288 group.
	 */
	public static final int ERROR_54273 = 54273;
	public static final int ERROR_54274 = 54274;
	public static final int ERROR_54275 = 54275;
	public static final int ERROR_54276 = 54276;
	public static final int ERROR_54277 = 54277;

	/**
	 * Three consecutive codes, 54288 through 54290; 54280 to 54287 have no constant.
	 */
	public static final int ERROR_54288 = 54288;
	public static final int ERROR_54289 = 54289;
	public static final int ERROR_54290 = 54290;

	/**
	 * Extends the 54273–54277 run to 54279, even though it is declared after the 54288 group.
	 */
	public static final int ERROR_54278 = 54278;
	public static final int ERROR_54279 = 54279;

	/**
	 * Same value as ERROR_0; because case labels must be distinct, one switch cannot list both
	 * names.
	 */
	public static final int ERROR_0_ALIAS = 0;

	/**
	 * Three consecutive codes, 32769 through 32771.
	 */
	public static final int ERROR_32769 = 32769;
	public static final int ERROR_32770 = 32770;
	public static final int ERROR_32771 = 32771;

	/**
	 * Same value as ERROR_1, so a comparison against either name matches both.
	 */
	public static final int ERROR_1_ALIAS = 1;

	/**
	 * Returns true only for the nine listed codes; any other int, including undefined numbers and
	 * negatives, returns false. For example, 47620 returns true, while 47616, 47622 and 47746
	 * return false.
	 */
	public static boolean isRetryableCode(int code) {
		switch (code)
		{
			// The cases fall through to a single return true, so a code added here joins the
			// retryable set with no other change.
			case ErrorCode.ERROR_47617:
			case ErrorCode.ERROR_47618:
			case ErrorCode.ERROR_47619:
			case ErrorCode.ERROR_47620:
			case ErrorCode.ERROR_47621:
			case ErrorCode.ERROR_47625:
			case ErrorCode.ERROR_47626:
			case ErrorCode.ERROR_47627:
			case ErrorCode.ERROR_47745:
				return true;
		}

		// Reached by every code not matched above, so there is no separate default case.
		return false;
	}
}
