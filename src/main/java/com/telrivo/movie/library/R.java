package com.telrivo.movie.library;

public final class R {
	private R() {}

	public static final class color {
		private color() {}
		public static int ic_launcher_background = 0x7f050040;
	}
	public static final class drawable {
		private drawable() {}
		public static int amazon_prime = 0x7f070050;
		public static int apple_tv = 0x7f070051;
		public static int disney = 0x7f07006d;
		public static int epix = 0x7f07006e;
		public static int hbo = 0x7f070071;
		public static int hulu = 0x7f070072;
		public static int ic_favourites = 0x7f070079;
		public static int ic_history = 0x7f07007a;
		public static int ic_home = 0x7f07007b;
		public static int ic_launcher_foreground = 0x7f07007c;
		public static int ic_mic = 0x7f07007d;
		public static int ic_movie = 0x7f07007e;
		public static int ic_new = 0x7f07007f;
		public static int ic_notifications = 0x7f070080;
		public static int ic_search = 0x7f070081;
		public static int ic_settings = 0x7f070082;
		public static int ic_stop = 0x7f070083;
		public static int netflix = 0x7f070084;
		public static int no_image_placeholder = 0x7f070085;
		public static int qr_code = 0x7f070093;
	}
	public static final class mipmap {
		private mipmap() {}
		public static int ic_banner = 0x7f0c0000;
		public static int ic_launcher = 0x7f0c0001;
	}
	public static final class string {
		private string() {}
		public static int actors_title = 0x7f0d001b;
		public static int add_to_favourites_title = 0x7f0d001c;
		public static int all_title = 0x7f0d001d;
		public static int animation_title = 0x7f0d001f;
		public static int app_name = 0x7f0d0020;
		public static int app_version_title = 0x7f0d0021;
		public static int attention_title = 0x7f0d0022;
		public static int authorization_desc = 0x7f0d0023;
		public static int authorization_title = 0x7f0d0024;
		public static int auto_update_description = 0x7f0d0025;
		public static int auto_update_title = 0x7f0d0026;
		public static int bt_find_title = 0x7f0d0027;
		public static int bt_watch = 0x7f0d0028;
		public static int cancel_title = 0x7f0d0030;
		public static int cartoon_title = 0x7f0d0031;
		public static int category_description = 0x7f0d0032;
		public static int category_title = 0x7f0d0033;
		public static int change_title = 0x7f0d0034;
		public static int country_title = 0x7f0d0049;
		public static int current_page_title = 0x7f0d004a;
		public static int dear_users_title = 0x7f0d004b;
		public static int delete_from_favourites_title = 0x7f0d004e;
		public static int dialog_title_collections = 0x7f0d004f;
		public static int downloading_title = 0x7f0d0050;
		public static int email_or_login_title = 0x7f0d0052;
		public static int empty_fields_error_message = 0x7f0d0053;
		public static int episode_title = 0x7f0d0054;
		public static int error_msg_cant_process_episode = 0x7f0d0055;
		public static int favourites_route_title = 0x7f0d0056;
		public static int favourites_screen_placeholder = 0x7f0d0057;
		public static int film_title = 0x7f0d0058;
		public static int films_with_actors_screen_placeholder = 0x7f0d0059;
		public static int filter_button_title = 0x7f0d005a;
		public static int filter_dialog_title = 0x7f0d005b;
		public static int filter_last_title = 0x7f0d005c;
		public static int filter_popular_title = 0x7f0d005d;
		public static int filter_soon_title = 0x7f0d005e;
		public static int filter_watching_title = 0x7f0d005f;
		public static int genre_title = 0x7f0d0060;
		public static int hint_enter_query = 0x7f0d0061;
		public static int hint_no_results = 0x7f0d0062;
		public static int history_route_title = 0x7f0d0063;
		public static int history_screen_placeholder = 0x7f0d0064;
		public static int home_route_title = 0x7f0d0065;
		public static int login_greeting = 0x7f0d0068;
		public static int login_title = 0x7f0d0069;
		public static int logout_title = 0x7f0d006a;
		public static int main_screen_placeholder_message = 0x7f0d00a4;
		public static int new_series = 0x7f0d00a6;
		public static int new_series_screen_placeholder = 0x7f0d00a7;
		public static int new_version_is_available = 0x7f0d00a8;
		public static int no_title = 0x7f0d00a9;
		public static int password_title = 0x7f0d00ab;
		public static int primary_color_description = 0x7f0d00ac;
		public static int primary_color_title = 0x7f0d00ad;
		public static int quality_description = 0x7f0d00ae;
		public static int quality_title = 0x7f0d00af;
		public static int rating_imdb = 0x7f0d00b2;
		public static int rating_kp = 0x7f0d00b3;
		public static int rating_rezka = 0x7f0d00b4;
		public static int ratings_title = 0x7f0d00b5;
		public static int release_date_title = 0x7f0d00b6;
		public static int save_title = 0x7f0d00b7;
		public static int search_route_title = 0x7f0d00b9;
		public static int season_title = 0x7f0d00ba;
		public static int serial_title = 0x7f0d00bc;
		public static int settings_route_title = 0x7f0d00bd;
		public static int site_url_description = 0x7f0d00be;
		public static int site_url_title = 0x7f0d00bf;
		public static int telegram_qr_code_title = 0x7f0d00c6;
		public static int title_delete_question = 0x7f0d00c8;
		public static int toast_confirm_exit = 0x7f0d00c9;
		public static int tv_show_title = 0x7f0d00cc;
		public static int understand_title = 0x7f0d00cd;
		public static int unsupported_device_description = 0x7f0d00ce;
		public static int update_title = 0x7f0d00cf;
		public static int updated_url_message = 0x7f0d00d0;
		public static int updates_route_title = 0x7f0d00d1;
		public static int video_with_actor_title = 0x7f0d00d2;
		public static int voicecover_title = 0x7f0d00d3;
		public static int yes_title = 0x7f0d00d4;
	}
	public static final class style {
		private style() {}
		public static int Theme_MovieLibrary = 0x7f0e010f;
	}
	public static final class xml {
		private xml() {}
		/** Defines network security configuration for the app. */
		public static int network_security_config = 0x7f100000;
		public static int paths = 0x7f100001;
	}
}
