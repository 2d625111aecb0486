package unnamed;

/**
 * Insert adapter shared by several entities; {@code type} selects the entity,
 * its insert statement and how its fields are bound.
 */
public final class MultiEntityInsertAdapter extends ba5 {
    public final byte type;

    public MultiEntityInsertAdapter(HidedEntityDao dao) {
        super();
        this.type = 19;
    }

    @Override
    public final void b(vz6 statement, Object param) {
        switch (this.type) {
            case '\u0000': {
                AlternativeHoroscopesEntity entity = (AlternativeHoroscopesEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(6);
                } else {
                    statement.B(6, content);
                }
                break;
            }
            case '\u0001': {
                ArticleCommentEntity entity = (ArticleCommentEntity) param;
                statement.b(1, entity.id);
                statement.B(2, entity.ownerType.value);
                statement.B(3, entity.text);
                statement.b(4, entity.createTime);
                Integer answerId = entity.answerId;
                if (answerId == null) {
                    statement.j(5);
                } else {
                    statement.b(5, answerId.intValue());
                }
                statement.b(6, entity.ownerId);
                statement.B(7, entity.authorName);
                Integer profileId = entity.profileId;
                if (profileId == null) {
                    statement.j(8);
                } else {
                    statement.b(8, profileId.intValue());
                }
                Integer repliesCount = entity.repliesCount;
                if (repliesCount == null) {
                    statement.j(9);
                } else {
                    statement.b(9, repliesCount.intValue());
                }
                Integer likes = entity.likes;
                if (likes == null) {
                    statement.j(10);
                } else {
                    statement.b(10, likes.intValue());
                }
                statement.b(11, (long) (entity.isLiked ? 1 : 0));
                statement.b(12, (long) (entity.isPersonalComment ? 1 : 0));
                String avatar = entity.avatar;
                if (avatar == null) {
                    statement.j(13);
                } else {
                    statement.B(13, avatar);
                }
                Boolean lastAnswer = entity.lastAnswer;
                Integer lastAnswerValue;
                if (lastAnswer != null) {
                    lastAnswerValue = lastAnswer.booleanValue() ? 1 : 0;
                } else {
                    lastAnswerValue = null;
                }
                if (lastAnswerValue == null) {
                    statement.j(14);
                } else {
                    statement.b(14, lastAnswerValue.intValue());
                }
                break;
            }
            case '\u0002': {
                EventType entity = (EventType) param;
                statement.b(1, entity.id);
                statement.B(2, entity.name);
                break;
            }
            case '\u0003': {
                BiorythmsPageEntity entity = (BiorythmsPageEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                statement.b(2, entity.physical);
                statement.b(3, entity.emotional);
                statement.b(4, entity.intellectual);
                String content = entity.content;
                if (content == null) {
                    statement.j(5);
                } else {
                    statement.B(5, content);
                }
                break;
            }
            case '\u0004': {
                CalendarEntry entity = (CalendarEntry) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String ctype = entity.ctype;
                if (ctype == null) {
                    statement.j(3);
                } else {
                    statement.B(3, ctype);
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(5);
                } else {
                    statement.B(5, content);
                }
                break;
            }
            case '\u0005': {
                MessageEntity entity = (MessageEntity) param;
                statement.b(1, entity.id);
                statement.b(2, entity.chatId);
                statement.B(3, entity.createTime);
                statement.b(4, entity.senderId);
                statement.B(5, entity.text);
                statement.B(6, entity.files);
                statement.b(7, entity.avatar);
                String randomId = entity.randomId;
                if (randomId == null) {
                    statement.j(8);
                } else {
                    statement.B(8, randomId);
                }
                Integer systemId = entity.systemId;
                if (systemId == null) {
                    statement.j(9);
                } else {
                    statement.b(9, systemId.intValue());
                }
                String meta = entity.meta;
                if (meta == null) {
                    statement.j(10);
                } else {
                    statement.B(10, meta);
                }
                Integer status = entity.status;
                if (status == null) {
                    statement.j(11);
                } else {
                    statement.b(11, status.intValue());
                }
                statement.b(12, (long) (entity.isRead ? 1 : 0));
                break;
            }
            case '\u0006': {
                CompatibilityResultsEntity entity = (CompatibilityResultsEntity) param;
                statement.b(1, entity.id);
                statement.B(2, entity.language);
                statement.B(3, entity.input);
                statement.B(4, entity.content);
                break;
            }
            case '\u0007': {
                CompatibilityProfileEntity entity = (CompatibilityProfileEntity) param;
                statement.b(1, entity.id);
                statement.B(2, entity.name);
                statement.b(3, entity.sex);
                statement.b(4, entity.day);
                statement.b(5, entity.month);
                statement.b(6, entity.year);
                String cityName = entity.cityName;
                if (cityName == null) {
                    statement.j(7);
                } else {
                    statement.B(7, cityName);
                }
                Float cityLongitude = entity.cityLongitude;
                if (cityLongitude == null) {
                    statement.j(8);
                } else {
                    statement.a(8, cityLongitude.floatValue());
                }
                Float cityLatitude = entity.cityLatitude;
                if (cityLatitude == null) {
                    statement.j(9);
                } else {
                    statement.a(9, cityLatitude.floatValue());
                }
                Integer birthMinute = entity.birthMinute;
                if (birthMinute == null) {
                    statement.j(10);
                } else {
                    statement.b(10, birthMinute.intValue());
                }
                Integer birthHour = entity.birthHour;
                if (birthHour == null) {
                    statement.j(11);
                } else {
                    statement.b(11, birthHour.intValue());
                }
                Integer zodiacSign = entity.zodiacSign;
                if (zodiacSign == null) {
                    statement.j(12);
                } else {
                    statement.b(12, zodiacSign.intValue());
                }
                break;
            }
            case '\b': {
                DataEntity entity = (DataEntity) param;
                statement.b(1, entity.id);
                String content = entity.content;
                if (content == null) {
                    statement.j(2);
                } else {
                    statement.B(2, content);
                }
                break;
            }
            case '\t': {
                xu1 entity = (xu1) param;
                statement.B(1, entity.a);
                statement.B(2, entity.b);
                break;
            }
            case '\n': {
                DreambookEntity entity = (DreambookEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String src = entity.src;
                if (src == null) {
                    statement.j(3);
                } else {
                    statement.B(3, src);
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\u000b': {
                GeoEntity entity = (GeoEntity) param;
                statement.b(1, entity.id);
                statement.B(2, entity.language);
                statement.a(3, entity.longitude);
                statement.a(4, entity.latitude);
                statement.B(5, entity.address);
                break;
            }
            case '\f': {
                HolostoiHodLuniEntity entity = (HolostoiHodLuniEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(3);
                } else {
                    statement.b(3, month.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\r': {
                LettersOfNameEntity entity = (LettersOfNameEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String name = entity.name;
                if (name == null) {
                    statement.j(3);
                } else {
                    statement.B(3, name);
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\u000e': {
                AppLogEntity entity = (AppLogEntity) param;
                // 0 becomes NULL through nullif, so the id is generated
                statement.b(1, 0L);
                statement.B(2, entity.tag);
                statement.b(3, entity.level);
                statement.B(4, entity.text);
                statement.b(5, entity.timestamp);
                break;
            }
            case '\u000f': {
                LuckyDay entity = (LuckyDay) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                statement.B(3, entity.sign);
                statement.b(4, entity.month);
                String content = entity.content;
                if (content == null) {
                    statement.j(5);
                } else {
                    statement.B(5, content);
                }
                statement.B(6, entity.type);
                break;
            }
            case '\u0010': {
                MatrixAlexandrovEntity entity = (MatrixAlexandrovEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(6);
                } else {
                    statement.B(6, content);
                }
                break;
            }
            case '\u0011': {
                MatrixPythagorasEntity entity = (MatrixPythagorasEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(6);
                } else {
                    statement.B(6, content);
                }
                break;
            }
            case '\u0012': {
                MeaningOfNameEntity entity = (MeaningOfNameEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String name = entity.name;
                if (name == null) {
                    statement.j(3);
                } else {
                    statement.B(3, name);
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\u0013': {
                HidedEntity entity = (HidedEntity) param;
                statement.B(1, entity.entityId);
                int ordinal = entity.type.ordinal();
                String typeName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Branches.noMatch();
                            return;
                        }
                        typeName = "Comment";
                    } else {
                        typeName = "Post";
                    }
                } else {
                    typeName = "Article";
                }
                statement.B(2, typeName);
                break;
            }
            case '\u0014': {
                ReportedEntity entity = (ReportedEntity) param;
                statement.B(1, entity.entityId);
                statement.B(2, entity.type.value);
                break;
            }
            case '\u0015': {
                BlockedProfileEntity entity = (BlockedProfileEntity) param;
                statement.b(1, entity.profileId);
                break;
            }
            case '\u0016': {
                NewslinePostEntity entity = (NewslinePostEntity) param;
                statement.b(1, entity.id);
                statement.b(2, entity.articleId);
                statement.b(3, entity.createTime);
                statement.B(4, entity.title);
                Integer cover = entity.cover;
                if (cover == null) {
                    statement.j(5);
                } else {
                    statement.b(5, cover.intValue());
                }
                statement.B(6, entity.text);
                statement.B(7, entity.uniqId);
                Integer likesCount = entity.likesCount;
                if (likesCount == null) {
                    statement.j(8);
                } else {
                    statement.b(8, likesCount.intValue());
                }
                Integer commentsCount = entity.commentsCount;
                if (commentsCount == null) {
                    statement.j(9);
                } else {
                    statement.b(9, commentsCount.intValue());
                }
                Integer avatar = entity.avatar;
                if (avatar == null) {
                    statement.j(10);
                } else {
                    statement.b(10, avatar.intValue());
                }
                statement.b(11, (long) (entity.subscribe ? 1 : 0));
                statement.B(12, entity.authorName);
                Integer width = entity.width;
                if (width == null) {
                    statement.j(13);
                } else {
                    statement.b(13, width.intValue());
                }
                Integer height = entity.height;
                if (height == null) {
                    statement.j(14);
                } else {
                    statement.b(14, height.intValue());
                }
                statement.b(15, entity.category);
                String categoryName = entity.categoryName;
                if (categoryName == null) {
                    statement.j(16);
                } else {
                    statement.B(16, categoryName);
                }
                statement.B(17, entity.slug);
                statement.b(18, (long) (entity.isLiked ? 1 : 0));
                Integer viewsCount = entity.viewsCount;
                if (viewsCount == null) {
                    statement.j(19);
                } else {
                    statement.b(19, viewsCount.intValue());
                }
                break;
            }
            case '\u0017':
            case '\u0018': {
                NotificationHoroscopeEntity entity = (NotificationHoroscopeEntity) param;
                statement.b(1, entity.id);
                Integer hour = entity.hour;
                if (hour == null) {
                    statement.j(2);
                } else {
                    statement.b(2, hour.intValue());
                }
                Integer minute = entity.minute;
                if (minute == null) {
                    statement.j(3);
                } else {
                    statement.b(3, minute.intValue());
                }
                break;
            }
            case '\u0019': {
                NumberOfFateEntity entity = (NumberOfFateEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(6);
                } else {
                    statement.B(6, content);
                }
                break;
            }
            case '\u001a': {
                NumberOfNameEntity entity = (NumberOfNameEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String name = entity.name;
                if (name == null) {
                    statement.j(3);
                } else {
                    statement.B(3, name);
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\u001b': {
                NumberOfPersonEntity entity = (NumberOfPersonEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                String name = entity.name;
                if (name == null) {
                    statement.j(3);
                } else {
                    statement.B(3, name);
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(4);
                } else {
                    statement.B(4, content);
                }
                break;
            }
            case '\u001c': {
                NumberOfSoulEntity entity = (NumberOfSoulEntity) param;
                Long id = entity.id;
                if (id == null) {
                    statement.j(1);
                } else {
                    statement.b(1, id);
                }
                String language = entity.language;
                if (language == null) {
                    statement.j(2);
                } else {
                    statement.B(2, language);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                String content = entity.content;
                if (content == null) {
                    statement.j(6);
                } else {
                    statement.B(6, content);
                }
                break;
            }
            default: {
                OtherUsersEntity entity = (OtherUsersEntity) param;
                Long userId = entity.userId;
                if (userId == null) {
                    statement.j(1);
                } else {
                    statement.b(1, userId);
                }
                String name = entity.name;
                if (name == null) {
                    statement.j(2);
                } else {
                    statement.B(2, name);
                }
                Integer day = entity.day;
                if (day == null) {
                    statement.j(3);
                } else {
                    statement.b(3, day.intValue());
                }
                Integer month = entity.month;
                if (month == null) {
                    statement.j(4);
                } else {
                    statement.b(4, month.intValue());
                }
                Integer year = entity.year;
                if (year == null) {
                    statement.j(5);
                } else {
                    statement.b(5, year.intValue());
                }
                Integer sex = entity.sex;
                if (sex == null) {
                    statement.j(6);
                } else {
                    statement.b(6, sex.intValue());
                }
                String cityName = entity.cityName;
                if (cityName == null) {
                    statement.j(7);
                } else {
                    statement.B(7, cityName);
                }
                Float cityLongitude = entity.cityLongitude;
                if (cityLongitude == null) {
                    statement.j(8);
                } else {
                    statement.a(8, cityLongitude.floatValue());
                }
                Float cityLatitude = entity.cityLatitude;
                if (cityLatitude == null) {
                    statement.j(9);
                } else {
                    statement.a(9, cityLatitude.floatValue());
                }
                Integer birthMinute = entity.birthMinute;
                if (birthMinute == null) {
                    statement.j(10);
                } else {
                    statement.b(10, birthMinute.intValue());
                }
                Integer birthHour = entity.birthHour;
                if (birthHour == null) {
                    statement.j(11);
                } else {
                    statement.b(11, birthHour.intValue());
                }
                Integer zodiacSign = entity.zodiacSign;
                if (zodiacSign == null) {
                    statement.j(12);
                } else {
                    statement.b(12, zodiacSign.intValue());
                }
                break;
            }
        }
    }

    @Override
    public final String m() {
        switch (this.type) {
            case '\u0000':
                return "INSERT OR ABORT INTO `AlternativeHoroscopesEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)";
            case '\u0001':
                return "INSERT OR REPLACE INTO `article_comment` (`id`,`ownerType`,`text`,`createtime`,`answerId`,`ownerId`,`authorName`,`profileid`,`repliesCount`,`likes`,`isLiked`,`isPersonalComment`,`avatar`,`lastAnswer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case '\u0002':
                return "INSERT OR REPLACE INTO `available_events` (`id`,`name`) VALUES (?,?)";
            case '\u0003':
                return "INSERT OR ABORT INTO `BiorythmsPageEntity` (`id`,`physical`,`emotional`,`intellectual`,`content`) VALUES (?,?,?,?,?)";
            case '\u0004':
                return "INSERT OR ABORT INTO `CalendarsEntity` (`id`,`language`,`ctype`,`month`,`content`) VALUES (?,?,?,?,?)";
            case '\u0005':
                return "INSERT OR REPLACE INTO `chat_messages` (`id`,`chatId`,`createTime`,`senderId`,`text`,`files`,`avatar`,`randomId`,`systemId`,`meta`,`status`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case '\u0006':
                return "INSERT OR ABORT INTO `compatibility_results` (`id`,`language`,`input`,`content`) VALUES (nullif(?, 0),?,?,?)";
            case '\u0007':
                return "INSERT OR REPLACE INTO `CompatibilityProfileEntity` (`id`,`name`,`sex`,`day`,`month`,`year`,`city_name`,`city_longitude`,`city_latitude`,`birth_minute`,`birth_hour`,`zodiac_sign`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case '\b':
                return "INSERT OR REPLACE INTO `DataEntity` (`id`,`content`) VALUES (?,?)";
            case '\t':
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case '\n':
                return "INSERT OR ABORT INTO `DreambookEntity` (`id`,`language`,`src`,`content`) VALUES (?,?,?,?)";
            case '\u000b':
                return "INSERT INTO `geos` (`id`,`language`,`longitude`,`latitude`,`address`) VALUES (nullif(?, 0),?,?,?,?)";
            case '\f':
                return "INSERT OR ABORT INTO `HolostoiHodLuniEntity` (`id`,`language`,`month`,`content`) VALUES (?,?,?,?)";
            case '\r':
                return "INSERT OR REPLACE INTO `LettersOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)";
            case '\u000e':
                return "INSERT OR REPLACE INTO `app_logs` (`id`,`tag`,`level`,`text`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
            case '\u000f':
                return "INSERT OR REPLACE INTO `LuckyUnluckyDays` (`id`,`language`,`sign`,`month`,`content`,`type`) VALUES (?,?,?,?,?,?)";
            case '\u0010':
                return "INSERT OR ABORT INTO `MatrixAlexandrovEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)";
            case '\u0011':
                return "INSERT OR ABORT INTO `MatrixPythagorasEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)";
            case '\u0012':
                return "INSERT OR REPLACE INTO `MeaningOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)";
            case '\u0013':
                return "INSERT OR REPLACE INTO `hided_entities` (`entityId`,`type`) VALUES (?,?)";
            case '\u0014':
                return "INSERT OR REPLACE INTO `reported_entities` (`entityId`,`type`) VALUES (?,?)";
            case '\u0015':
                return "INSERT OR REPLACE INTO `blocked_profiles` (`profileId`) VALUES (?)";
            case '\u0016':
                return "INSERT OR REPLACE INTO `newsline_posts` (`id`,`articleId`,`createtime`,`title`,`cover`,`text`,`uniqid`,`likescount`,`commentscount`,`avatar`,`subscribe`,`authorName`,`width`,`height`,`category`,`categoryName`,`slug`,`isLiked`,`viewscount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case '\u0017':
                return "INSERT OR ABORT INTO `NotificationHoroscopeEntity` (`id`,`hour`,`minute`) VALUES (?,?,?)";
            case '\u0018':
                return "INSERT INTO `NotificationHoroscopeEntity` (`id`,`hour`,`minute`) VALUES (?,?,?)";
            case '\u0019':
                return "INSERT OR ABORT INTO `NumberOfFateEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)";
            case '\u001a':
                return "INSERT OR ABORT INTO `NumberOfNameEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)";
            case '\u001b':
                return "INSERT OR ABORT INTO `NumberOfPersonEntity` (`id`,`language`,`name`,`content`) VALUES (?,?,?,?)";
            case '\u001c':
                return "INSERT OR ABORT INTO `NumberOfSoulEntity` (`id`,`language`,`day`,`month`,`year`,`content`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `OtherUsersEntity` (`id`,`name`,`day`,`month`,`year`,`sex`,`city_name`,`city_longitude`,`city_latitude`,`birth_minute`,`birth_hour`,`zodiac_sign`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public MultiEntityInsertAdapter(byte type) {
        super();
        this.type = type;
    }
}
