package com.example.Scanqrmodule;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}
        public static int appWidgetInnerRadius = 0x7f030032;
        public static int appWidgetPadding = 0x7f030033;
        public static int appWidgetRadius = 0x7f030034;
    }
    public static final class color {
        private color() {}
        public static int light_blue_200 = 0x7f050049;
        public static int light_blue_50 = 0x7f05004a;
        public static int light_blue_600 = 0x7f05004b;
        public static int light_blue_900 = 0x7f05004c;
    }
    public static final class dimen {
        private dimen() {}
        public static int widget_margin = 0x7f060084;
    }
    public static final class drawable {
        private drawable() {}
        public static int app_widget_background = 0x7f070052;
        public static int app_widget_inner_view_background = 0x7f070053;
        public static int beibao = 0x7f070054;
        public static int border_background = 0x7f070055;
        public static int button = 0x7f07005e;
        public static int example_appwidget_preview = 0x7f0700bb;
        public static int mubiao = 0x7f0700ca;
        public static int p1 = 0x7f0700da;
        public static int p2 = 0x7f0700db;
        public static int p3 = 0x7f0700dc;
        public static int shangdian = 0x7f0700dd;
        public static int weight_info = 0x7f07010e;
        public static int xiaobuj = 0x7f07010f;
    }
    public static final class id {
        private id() {}
        public static int appwidget_text = 0x7f080047;
        public static int imageItem = 0x7f0800c6;
        public static int item = 0x7f0800ce;
        public static int item2 = 0x7f0800cf;
        public static int jump_to_app_button = 0x7f0800d3;
        public static int listView = 0x7f0800de;
        public static int list_item_root = 0x7f0800e0;
        public static int list_item_tv = 0x7f0800e1;
        public static int now_weight = 0x7f0800f8;
        public static int open_app = 0x7f0800fb;
        public static int pass_time = 0x7f0800ff;
        public static int progressBar = 0x7f080104;
        public static int reward = 0x7f08010f;
        public static int textView1 = 0x7f08015c;
        public static int text_time = 0x7f080160;
        public static int text_title = 0x7f080161;
        public static int todo_item_text_view = 0x7f080167;
        public static int weight_id = 0x7f08018b;
        public static int widget_edit_text = 0x7f08018c;
    }
    public static final class layout {
        private layout() {}
        public static int activity_appwidget_configure = 0x7f0b001c;
        public static int beibao = 0x7f0b001f;
        public static int list_itlem = 0x7f0b0052;
        public static int my_remote_widget = 0x7f0b0053;
        public static int my_remote_widget2 = 0x7f0b0054;
        public static int my_remote_widget3 = 0x7f0b0055;
        public static int new_app_widget = 0x7f0b0056;
        public static int shangdian = 0x7f0b0060;
        public static int widget_layout = 0x7f0b006e;
    }
    public static final class string {
        private string() {}
        public static int add_widget = 0x7f0e001b;
        public static int app_widget_description = 0x7f0e001e;
        public static int appwidget_text = 0x7f0e001f;
    }
    public static final class style {
        private style() {}
        public static int Theme_MyApplication_AppWidgetContainer = 0x7f0f011d;
        public static int Theme_MyApplication_AppWidgetContainerParent = 0x7f0f011e;
        public static int Theme_Test05231_AppWidgetContainer = 0x7f0f011f;
        public static int Theme_Test05231_AppWidgetContainerParent = 0x7f0f0120;
        public static int Widget_MyApplication_AppWidget_Container = 0x7f0f0177;
        public static int Widget_MyApplication_AppWidget_InnerView = 0x7f0f0178;
        public static int Widget_Test05231_AppWidget_Container = 0x7f0f0179;
        public static int Widget_Test05231_AppWidget_InnerView = 0x7f0f017a;
    }
    public static final class styleable {
        private styleable() {}
        public static int[] AppWidgetAttrs = { 0x7f030032, 0x7f030033, 0x7f030034 };
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
    }
    public static final class xml {
        private xml() {}
        public static int beibao_info = 0x7f110000;
        public static int my_remote_widget_info = 0x7f110003;
        public static int new_app_widget_info = 0x7f110004;
        public static int shangdian_info = 0x7f110005;
    }
}
